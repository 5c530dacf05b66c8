/*
 * Fills each profile line as a label followed by the value in PrefsHelper, with no network call,
 * so it shows what was saved at login. The back and privacy policy buttons go to
 * ProfileClickListener as kinds 0 and 1.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ProfileClickListener
import com.ixvedex.android.R
import databinding.ProfileBinding

/** The stored student details. */
class ProfileActivity : BaseActivity() {
    lateinit var binding: ProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding(layoutInflater.inflate(R.layout.activity_profile, null))
        setContentView(binding.root)
        val prefs = getPrefs()
        // A value never stored prints as null inside the template.
        binding.nameText.text = "Name : ${prefs.getValue(prefs.studentNameKey)}"
        binding.fatherNameText.text = "Father's Name : ${prefs.getValue(prefs.fatherNameKey)}"
        binding.classText.text = "Class : ${prefs.getValue(prefs.classNameKey)}"
        binding.sectionText.text = "Section : ${prefs.getValue(prefs.sectionNameKey)}"
        binding.rollNoText.text = "Roll No : ${prefs.getValue(prefs.rollNoKey)}"
        binding.admissionNoText.text = "Admission No : ${prefs.getValue(prefs.admissionNoKey)}"
        binding.mobileText.text = "Mobile : ${prefs.getValue(prefs.mobileNumberKey)}"
        binding.dobText.text = "Date of Birth : ${prefs.getValue(prefs.dateOfBirthKey)}"
        binding.addressText.text = "Address : ${prefs.getValue(prefs.addressLine1Key)} ${prefs.getValue(prefs.addressLine2Key)}"
        binding.backButton.setOnClickListener(ProfileClickListener(this, 0))
        binding.privacyPolicyButton.setOnClickListener(ProfileClickListener(this, 1))
    }
}
