/*
 * Serializable bean holding one class routine entry: day, time slot, subject id and name, and
 * teacher name, all as strings. It arrives inside the class_routine response list, and being
 * Serializable lets an entry travel in an Intent extra or a Bundle.
 */
package com.ixvedex.android.model;

import java.io.Serializable;

public final class ClassRoutineData implements Serializable {

    /**
     * No value here is parsed or validated; class_time and day_name stay exactly as received, and
     * any field may be null.
     */
    private String class_time;
    private String day_name;
    private String subject_id;
    private String subject_name;
    private String teacher_name;


    public final String getClass_time() {
        return this.class_time;
    }

    public final String getDay_name() {
        return this.day_name;
    }

    public final String getSubject_id() {
        return this.subject_id;
    }

    public final String getSubject_name() {
        return this.subject_name;
    }

    public final String getTeacher_name() {
        return this.teacher_name;
    }

    public final void setClass_time(String class_time) {
        this.class_time = class_time;
    }

    public final void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public final void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public final void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public final void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }
}
