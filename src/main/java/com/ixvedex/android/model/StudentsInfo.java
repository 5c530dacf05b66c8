/*
 * Holds one student's record as a fixed set of 52 values, all given once to the single constructor
 * and read back through one getter per field. The constructor first passes each String argument to
 * Kotlin's Intrinsics.checkNotNullParameter, which throws on null with a message carrying the
 * given name. Only after every check passes does it assign the fields, so a rejected argument
 * leaves no partly built object. The long id and the three Object-typed values are stored without
 * any check. Because there are no setters, a record cannot be changed after it is built.
 */
package com.ixvedex.android.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * All 52 fields are final and the class has no setters; to change one value, build a new instance
 * and copy every other value across from the old one's getters.
 */
public final class StudentsInfo {

    /**
     * Kept as the exact String handed to the constructor; nothing in this class parses it or
     * checks its format, only that it is not null.
     */
    private final String created_at;

    private final String updated_at;

    private final String created_by;

    private final String last_updated_by;

    private final String admission_no;

    private final String school_id;

    private final String virtual_payment_id;

    private final String first_name;

    private final String last_name;

    private final String gender;

    /**
     * Typed Object rather than String, and the constructor does not pass it to
     * checkNotNullParameter as it does
     * the String parameters. Any value the caller supplies, including null, is stored as is.
     */
    private final Object apl_bpl;

    private final String date_of_birth;

    private final String category_id;

    private final String religion_id;

    /**
     * Stored separately from whatsapp_number; the class neither compares the two nor fills one
     * from the other.
     */
    private final String mobile_number;

    private final String whatsapp_number;

    /**
     * class_id and class_name are stored independently, and nothing here checks that they describe
     * the same class; the same holds for section and section_id.
     */
    private final String class_id;

    private final String class_name;

    private final String section;

    private final String section_id;

    private final String father_name;

    private final String email;

    private final String blood_group;

    private final String district;

    private final String date_of_admission;

    private final String student_photo;

    private final String address_line_1;

    private final String address_line_2;

    /**
     * Typed Object like apl_bpl and student_house, and likewise left out of the
     * checkNotNullParameter calls in the
     * constructor.
     */
    private final Object address_line_3;

    private final String pin_code;

    private final String hostel_room_no;

    private final String hostel_bed_no;

    private final String transport_vehicle_no;

    private final String transport_route_name;

    private final String transport_stoppage_name;

    private final String aadhaar_number;

    private final String government_portal_id;

    private final String birth_certificate;

    private final String transfer_certificate;

    private final String category_certificate;

    private final String fee_concession_application;

    private final String parent_undertaking_certificate;

    private final String previous_school_report_card;

    private final String migration_certificate;

    private final String other_certificate;

    private final String status;

    private final String password;

    private final String roll_no;

    /**
     * Declared near the end, but the constructor takes it 16th, between religion_id and
     * mobile_number, so read call sites against the parameter list, not this field order.
     */
    private final Object student_house;

    private final String mobile_app_default_pass;

    private final String channel;

    /**
     * A primitive, so it can never be null and is not among the checkNotNullParameter calls.
     * It is declared last
     * but is the first constructor parameter.
     */
    private final long id;

    /**
     * Getters return the stored reference directly; for an instance built through the constructor,
     * the String getters cannot return null, because those fields are final and were checked
     * before assignment.
     */
    public final String getChannel() {
        return channel;
    }

    /**
     * Returns a primitive long, so there is no null case; the class sets no range or uniqueness
     * rule, and zero or negative values are kept as given.
     */
    public final long getId() {
        return id;
    }

    public final String getPrevious_school_report_card() {
        return previous_school_report_card;
    }

    public final String getVirtual_payment_id() {
        return virtual_payment_id;
    }

    public final String getPin_code() {
        return pin_code;
    }

    public final String getHostel_room_no() {
        return hostel_room_no;
    }

    public final String getHostel_bed_no() {
        return hostel_bed_no;
    }

    public final String getTransport_vehicle_no() {
        return transport_vehicle_no;
    }

    public final String getTransport_route_name() {
        return transport_route_name;
    }

    public final String getTransport_stoppage_name() {
        return transport_stoppage_name;
    }

    public final String getAadhaar_number() {
        return aadhaar_number;
    }

    public final String getGovernment_portal_id() {
        return government_portal_id;
    }

    public final String getBirth_certificate() {
        return birth_certificate;
    }

    public final String getTransfer_certificate() {
        return transfer_certificate;
    }

    public final String getCategory_certificate() {
        return category_certificate;
    }

    public final String getOther_certificate() {
        return other_certificate;
    }

    public final String getStatus() {
        return status;
    }

    public final String getPassword() {
        return password;
    }

    public final String getFee_concession_application() {
        return fee_concession_application;
    }

    public final String getParent_undertaking_certificate() {
        return parent_undertaking_certificate;
    }

    public final String getMigration_certificate() {
        return migration_certificate;
    }

    public final String getLast_name() {
        return last_name;
    }

    public final String getCreated_at() {
        return created_at;
    }

    public final String getUpdated_at() {
        return updated_at;
    }

    public final String getCreated_by() {
        return created_by;
    }

    public final String getLast_updated_by() {
        return last_updated_by;
    }

    public final String getAdmission_no() {
        return admission_no;
    }

    /**
     * Unlike the String getters this can return null, since the constructor stores whatever it was
     * given; callers must null-check and cast before using it.
     */
    public final Object getApl_bpl() {
        return apl_bpl;
    }

    /**
     * Same contract as getApl_bpl: an unchecked Object, possibly null, returned exactly as passed
     * in.
     */
    public final Object getStudent_house() {
        return student_house;
    }

    /**
     * Code that joins address lines must handle null or non-String values here, whereas
     * address_line_1 and address_line_2 are always non-null Strings on constructor-built
     * instances.
     */
    public final Object getAddress_line_3() {
        return address_line_3;
    }

    public final String getSchool_id() {
        return school_id;
    }

    public final String getFirst_name() {
        return first_name;
    }

    public final String getGender() {
        return gender;
    }

    public final String getDate_of_birth() {
        return date_of_birth;
    }

    public final String getCategory_id() {
        return category_id;
    }

    public final String getReligion_id() {
        return religion_id;
    }

    public final String getMobile_number() {
        return mobile_number;
    }

    public final String getWhatsapp_number() {
        return whatsapp_number;
    }

    public final String getClass_id() {
        return class_id;
    }

    public final String getClass_name() {
        return class_name;
    }

    public final String getRoll_no() {
        return roll_no;
    }

    public final String getSection() {
        return section;
    }

    public final String getSection_id() {
        return section_id;
    }

    public final String getFather_name() {
        return father_name;
    }

    public final String getEmail() {
        return email;
    }

    public final String getBlood_group() {
        return blood_group;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getDate_of_admission() {
        return date_of_admission;
    }

    public final String getStudent_photo() {
        return student_photo;
    }

    public final String getAddress_line_1() {
        return address_line_1;
    }

    public final String getAddress_line_2() {
        return address_line_2;
    }

    public final String getMobile_app_default_pass() {
        return mobile_app_default_pass;
    }

    /**
     * Arguments are positional and 48 of them are plain Strings, so swapping two, for example
     * class_id (19th) and class_name (20th), still compiles and passes every null check. The
     * parameter order also differs from the field declaration order, so match each call against
     * this list.
     */
    public StudentsInfo(
            final long id,
            final String created_at,
            final String updated_at,
            final String created_by,
            final String last_updated_by,
            final String admission_no,
            final String school_id,
            final String virtual_payment_id,
            final String first_name,
            final String last_name,
            final String gender,
            final Object apl_bpl,
            final String date_of_birth,
            final String category_id,
            final String religion_id,
            final Object student_house,
            final String mobile_number,
            final String whatsapp_number,
            final String class_id,
            final String class_name,
            final String section,
            final String section_id,
            final String father_name,
            final String email,
            final String blood_group,
            final String district,
            final String date_of_admission,
            final String student_photo,
            final String address_line_1,
            final String address_line_2,
            final Object address_line_3,
            final String pin_code,
            final String hostel_room_no,
            final String hostel_bed_no,
            final String transport_vehicle_no,
            final String transport_route_name,
            final String transport_stoppage_name,
            final String aadhaar_number,
            final String government_portal_id,
            final String birth_certificate,
            final String transfer_certificate,
            final String category_certificate,
            final String fee_concession_application,
            final String parent_undertaking_certificate,
            final String previous_school_report_card,
            final String migration_certificate,
            final String other_certificate,
            final String status,
            final String password,
            final String roll_no,
            final String mobile_app_default_pass,
            final String channel
    ) {
        // Each String parameter goes to checkNotNullParameter with its own name before any field
        // is assigned. id,
        // apl_bpl, student_house and address_line_3 are the only parameters left out. When a
        // parameter is renamed, update its quoted name here too so the two stay matched.
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        Intrinsics.checkNotNullParameter(created_by, "created_by");
        Intrinsics.checkNotNullParameter(last_updated_by, "last_updated_by");
        Intrinsics.checkNotNullParameter(admission_no, "admission_no");
        Intrinsics.checkNotNullParameter(school_id, "school_id");
        Intrinsics.checkNotNullParameter(virtual_payment_id, "virtual_payment_id");
        Intrinsics.checkNotNullParameter(first_name, "first_name");
        Intrinsics.checkNotNullParameter(last_name, "last_name");
        // The checks run in parameter order, so when several arguments are null only the first one
        // throws; with gender and email both null, the exception names gender and the email check
        // is never reached.
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(date_of_birth, "date_of_birth");
        Intrinsics.checkNotNullParameter(category_id, "category_id");
        Intrinsics.checkNotNullParameter(religion_id, "religion_id");
        Intrinsics.checkNotNullParameter(mobile_number, "mobile_number");
        Intrinsics.checkNotNullParameter(whatsapp_number, "whatsapp_number");
        Intrinsics.checkNotNullParameter(class_id, "class_id");
        Intrinsics.checkNotNullParameter(class_name, "class_name");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(section_id, "section_id");
        Intrinsics.checkNotNullParameter(father_name, "father_name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(blood_group, "blood_group");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(date_of_admission, "date_of_admission");
        Intrinsics.checkNotNullParameter(student_photo, "student_photo");
        Intrinsics.checkNotNullParameter(address_line_1, "address_line_1");
        Intrinsics.checkNotNullParameter(address_line_2, "address_line_2");
        Intrinsics.checkNotNullParameter(pin_code, "pin_code");
        Intrinsics.checkNotNullParameter(hostel_room_no, "hostel_room_no");
        Intrinsics.checkNotNullParameter(hostel_bed_no, "hostel_bed_no");
        Intrinsics.checkNotNullParameter(transport_vehicle_no, "transport_vehicle_no");
        Intrinsics.checkNotNullParameter(transport_route_name, "transport_route_name");
        Intrinsics.checkNotNullParameter(transport_stoppage_name, "transport_stoppage_name");
        Intrinsics.checkNotNullParameter(aadhaar_number, "aadhaar_number");
        Intrinsics.checkNotNullParameter(government_portal_id, "government_portal_id");
        Intrinsics.checkNotNullParameter(birth_certificate, "birth_certificate");
        Intrinsics.checkNotNullParameter(transfer_certificate, "transfer_certificate");
        Intrinsics.checkNotNullParameter(category_certificate, "category_certificate");
        Intrinsics.checkNotNullParameter(fee_concession_application, "fee_concession_application");
        Intrinsics.checkNotNullParameter(parent_undertaking_certificate, "parent_undertaking_certificate");
        Intrinsics.checkNotNullParameter(previous_school_report_card, "previous_school_report_card");
        Intrinsics.checkNotNullParameter(migration_certificate, "migration_certificate");
        Intrinsics.checkNotNullParameter(other_certificate, "other_certificate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(roll_no, "roll_no");
        Intrinsics.checkNotNullParameter(mobile_app_default_pass, "mobile_app_default_pass");
        // This is the last check, so a null channel is reported only when all 47 earlier String
        // arguments are non-null.
        Intrinsics.checkNotNullParameter(channel, "channel");

        // Assignment starts only after all 48 checks have passed. It follows parameter order, and
        // since no assignment reads another field, the order among them has no effect.
        this.id = id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.created_by = created_by;
        this.last_updated_by = last_updated_by;
        this.admission_no = admission_no;
        this.school_id = school_id;
        this.virtual_payment_id = virtual_payment_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender = gender;
        this.apl_bpl = apl_bpl;
        this.date_of_birth = date_of_birth;
        this.category_id = category_id;
        this.religion_id = religion_id;
        this.student_house = student_house;
        this.mobile_number = mobile_number;
        this.whatsapp_number = whatsapp_number;
        this.class_id = class_id;
        this.class_name = class_name;
        this.section = section;
        this.section_id = section_id;
        this.father_name = father_name;
        this.email = email;
        this.blood_group = blood_group;
        this.district = district;
        this.date_of_admission = date_of_admission;
        this.student_photo = student_photo;
        this.address_line_1 = address_line_1;
        this.address_line_2 = address_line_2;
        this.address_line_3 = address_line_3;
        this.pin_code = pin_code;
        this.hostel_room_no = hostel_room_no;
        this.hostel_bed_no = hostel_bed_no;
        this.transport_vehicle_no = transport_vehicle_no;
        this.transport_route_name = transport_route_name;
        this.transport_stoppage_name = transport_stoppage_name;
        this.aadhaar_number = aadhaar_number;
        this.government_portal_id = government_portal_id;
        this.birth_certificate = birth_certificate;
        this.transfer_certificate = transfer_certificate;
        this.category_certificate = category_certificate;
        this.fee_concession_application = fee_concession_application;
        this.parent_undertaking_certificate = parent_undertaking_certificate;
        this.previous_school_report_card = previous_school_report_card;
        this.migration_certificate = migration_certificate;
        this.other_certificate = other_certificate;
        this.status = status;
        this.password = password;
        this.roll_no = roll_no;
        this.mobile_app_default_pass = mobile_app_default_pass;
        // Nothing runs after the assignments, so the instance holds exactly the references passed
        // in, and any object given as apl_bpl, student_house or address_line_3 stays shared with
        // the caller.
        this.channel = channel;
    }

}
