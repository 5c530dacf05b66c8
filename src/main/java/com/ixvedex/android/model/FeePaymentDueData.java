/*
 * Serializable bean for one outstanding fee entry, with the same fee head, category, month and
 * fine fields as FeePaymentData plus fee_id, online_payment_status and a local checked flag.
 * Unlike FeePaymentData, amount is a string here while final_amount stays a boxed Integer, so code
 * moving values between the two must convert. It holds no logic; every member reads or replaces
 * one field.
 */
package com.ixvedex.android.model;

import java.io.Serializable;

public final class FeePaymentDueData implements Serializable {

    /**
     * Text here but an Integer in FeePaymentData: "500" must go through Integer.parseInt before it
     * can be compared with final_amount.
     */
    private String amount;
    /**
     * A primitive, so it is false until setChecked(true), is never null, and reading it cannot
     * fail on unboxing.
     */
    private boolean checked;
    private String concession_amount;
    private String due_date;
    private String fee_category_id;
    private String fee_category_name;
    private String fee_head_id;
    private String fee_head_title;
    /**
     * FeeRequest takes its fee ids as a list of strings, the same type as this field, so these
     * values can be added to it without conversion.
     */
    private String fee_id;
    /**
     * Boxed; it is null when the key is absent, and unboxing null throws NullPointerException.
     */
    private Integer final_amount;
    private String fine_amount;
    private String fine_discount;
    private String month;
    private String month_due_date;
    /**
     * Kept apart from status; this class never reconciles the two, so each has to be read on its
     * own.
     */
    private String online_payment_status;
    private String status;
    private String student_id;

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final String getConcession_amount() {
        return this.concession_amount;
    }

    public final String getDue_date() {
        return this.due_date;
    }

    public final String getFee_category_id() {
        return this.fee_category_id;
    }

    public final String getFee_category_name() {
        return this.fee_category_name;
    }

    public final String getFee_head_id() {
        return this.fee_head_id;
    }

    public final String getFee_head_title() {
        return this.fee_head_title;
    }

    public final String getFee_id() {
        return this.fee_id;
    }

    public final Integer getFinal_amount() {
        return this.final_amount;
    }

    public final String getFine_amount() {
        return this.fine_amount;
    }

    public final String getFine_discount() {
        return this.fine_discount;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getMonth_due_date() {
        return this.month_due_date;
    }

    public final String getOnline_payment_status() {
        return this.online_payment_status;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStudent_id() {
        return this.student_id;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setConcession_amount(String concession_amount) {
        this.concession_amount = concession_amount;
    }

    public final void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public final void setFee_category_id(String fee_category_id) {
        this.fee_category_id = fee_category_id;
    }

    public final void setFee_category_name(String fee_category_name) {
        this.fee_category_name = fee_category_name;
    }

    public final void setFee_head_id(String fee_head_id) {
        this.fee_head_id = fee_head_id;
    }

    public final void setFee_head_title(String fee_head_title) {
        this.fee_head_title = fee_head_title;
    }

    public final void setFee_id(String fee_id) {
        this.fee_id = fee_id;
    }

    public final void setFinal_amount(Integer final_amount) {
        this.final_amount = final_amount;
    }

    public final void setFine_amount(String fine_amount) {
        this.fine_amount = fine_amount;
    }

    public final void setFine_discount(String fine_discount) {
        this.fine_discount = fine_discount;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setMonth_due_date(String month_due_date) {
        this.month_due_date = month_due_date;
    }

    public final void setOnline_payment_status(String online_payment_status) {
        this.online_payment_status = online_payment_status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
