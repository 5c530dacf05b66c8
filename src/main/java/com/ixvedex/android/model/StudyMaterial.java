/*
 * Holds one study material entry as eleven String values, each of which can be replaced on its own
 * through a setter. The constructor null-checks all eleven arguments and then assigns them. Each
 * setter checks its single argument before writing, so a rejected null throws and the earlier
 * value stays in place. The fields are not final, so a constructor-built instance keeps non-null
 * values only as long as every change goes through these setters.
 */
package com.ixvedex.android.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudyMaterial {

    /**
     * Not final, so setSchool_id can replace it later; the same holds for every field in this
     * class.
     */
    private String school_id;

    private String session_id;

    private String class_id;

    private String section_id;

    private String subject_id;

    private String teacher_id;

    private String title;

    private String description;

    private String attachment_file;

    private String created_at;

    private String updated_at;

    /**
     * Getters return the field's current value, so two reads can differ if a setter ran between
     * them.
     */
    public final String getAttachment_file() {
        return this.attachment_file;
    }

    public final void setAttachment_file(String attachment_file) {
        // Every setter passes the fixed label "<set-?>" to checkNotNullParameter rather than the
        // field name, and
        // it does so before assigning. The constructor, by contrast, passes each parameter's own
        // name.
        Intrinsics.checkNotNullParameter(attachment_file, "<set-?>");
        this.attachment_file = attachment_file;
    }

    public final String getClass_id() {
        return this.class_id;
    }

    /**
     * Changing class_id alone leaves section_id, subject_id and the other ids as they were; no
     * setter checks that the ids still belong together.
     */
    public final void setClass_id(String class_id) {
        Intrinsics.checkNotNullParameter(class_id, "<set-?>");
        this.class_id = class_id;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final void setCreated_at(String created_at) {
        Intrinsics.checkNotNullParameter(created_at, "<set-?>");
        this.created_at = created_at;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final String getSchool_id() {
        return this.school_id;
    }

    public final void setSchool_id(String school_id) {
        Intrinsics.checkNotNullParameter(school_id, "<set-?>");
        this.school_id = school_id;
    }

    public final String getSection_id() {
        return this.section_id;
    }

    public final void setSection_id(String section_id) {
        Intrinsics.checkNotNullParameter(section_id, "<set-?>");
        this.section_id = section_id;
    }

    public final String getSession_id() {
        return this.session_id;
    }

    public final void setSession_id(String session_id) {
        Intrinsics.checkNotNullParameter(session_id, "<set-?>");
        this.session_id = session_id;
    }

    public final String getSubject_id() {
        return this.subject_id;
    }

    public final void setSubject_id(String subject_id) {
        Intrinsics.checkNotNullParameter(subject_id, "<set-?>");
        this.subject_id = subject_id;
    }

    public final String getTeacher_id() {
        return this.teacher_id;
    }

    public final void setTeacher_id(String teacher_id) {
        Intrinsics.checkNotNullParameter(teacher_id, "<set-?>");
        this.teacher_id = teacher_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    /**
     * updated_at changes only when this setter is called. setTitle or any other setter leaves both
     * updated_at and created_at as they were, so callers that want them to track edits must set
     * them explicitly.
     */
    public final void setUpdated_at(String updated_at) {
        Intrinsics.checkNotNullParameter(updated_at, "<set-?>");
        this.updated_at = updated_at;
    }

    /**
     * Parameters follow the field declaration order and all eleven are Strings, so passing
     * class_id and section_id in swapped positions compiles and passes every check.
     */
    public StudyMaterial(String school_id,
                         String session_id,
                         String class_id,
                         String section_id,
                         String subject_id,
                         String teacher_id,
                         String title,
                         String description,
                         String attachment_file,
                         String created_at,
                         String updated_at)
    {
        // Every parameter goes to checkNotNullParameter before the first field assignment, so
        // these calls finish
        // before the object holds any of the given values.
        Intrinsics.checkNotNullParameter(school_id, "school_id");
        Intrinsics.checkNotNullParameter(session_id, "session_id");
        Intrinsics.checkNotNullParameter(class_id, "class_id");
        Intrinsics.checkNotNullParameter(section_id, "section_id");
        Intrinsics.checkNotNullParameter(subject_id, "subject_id");
        Intrinsics.checkNotNullParameter(teacher_id, "teacher_id");
        // The checks run in parameter order, so with title and created_at both null, the exception
        // names title.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(attachment_file, "attachment_file");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        this.school_id = school_id;
        this.session_id = session_id;
        this.class_id = class_id;
        this.section_id = section_id;
        this.subject_id = subject_id;
        this.teacher_id = teacher_id;
        this.title = title;
        this.description = description;
        this.attachment_file = attachment_file;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

}
