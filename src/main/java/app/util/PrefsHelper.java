/*
 * Each read and write opens the same private preferences file by name, so instances share nothing
 * but the context. Writes go through apply, and reads return null for any key never written.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (login token, student details, chosen subject) in one private
 * SharedPreferences file. Login writes the student details under the *Key names and the home page
 * reads them under the key* names: both name the same stored value.
 */
public final class PrefsHelper {
    /**
     * Changing this name would leave every stored value, including the login id the splash screen
     * checks, behind in the old file.
     */
    public final String prefsName = "student_prefs";
    public final Context context;

    public final String authTokenKey = "auth_token";
    public final String loginIdKey = "login_id";
    public final String studentPhotoKey = "student_photo";
    public final String dateOfBirthKey = "date_of_birth";
    public final String rollNoKey = "roll_no";
    public final String mobileNumberKey = "mobile_number";
    public final String classIdKey = "class_id";
    public final String sectionIdKey = "section_id";
    public final String sectionNameKey = "section_name";
    public final String classNameKey = "class_name";
    public final String fatherNameKey = "father_name";
    public final String studentNameKey = "student_name";
    public final String admissionNoKey = "admission_no";
    public final String addressLine1Key = "address_line_1";
    public final String addressLine2Key = "address_line_2";
    public final String addressLine3Key = "address_line_3";
    public final String channelKey = "channel";
    public final String subjectNameKey = "subject_name";
    public final String subjectIdKey = "subject_id";

    /**
     * These aliases hold the same strings: keyClass is "class_name", so a value put under
     * classNameKey is read back under keyClass.
     */
    public final String keyClass = classNameKey;
    public final String keySection = sectionNameKey;
    public final String keyRollNo = rollNoKey;
    public final String keyStudentName = studentNameKey;
    public final String keyGuardianName = fatherNameKey;
    public final String keyProfileImage = studentPhotoKey;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    /**
     * Looked up on every call rather than kept; the framework returns the same instance for the
     * same name.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after already sees the value.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    /**
     * Same as getString; the profile screen reads through this name.
     */
    public String getValue(String key) {
        return getString(key);
    }

    public String getToken() {
        return getString(authTokenKey);
    }
}
