/*
 * Serializable bean for one fee row, used as the element type of both the fee history and the
 * transport details responses, so a row fills only the keys its response carries and the rest stay
 * null. It mixes types: amount and final_amount are boxed Integers, while the concession, fine and
 * discount figures are strings that callers must parse before doing arithmetic. It holds no logic;
 * every member reads or replaces one field.
 */
package com.ixvedex.android.model;

import java.io.Serializable;

public final class FeePaymentData implements Serializable {

    /**
     * Boxed, so it is null when the key is absent; auto-unboxing null to int throws
     * NullPointerException.
     */
    private Integer amount;
    /**
     * Held as text, unlike amount, so combining the two needs parsing: Integer.parseInt("150")
     * gives 150, while "150.00" throws NumberFormatException and needs Double.parseDouble.
     */
    private String concession_amount;
    private String due_date;
    private String fee_category_id;
    private String fee_category_name;
    private String fee_head_id;
    private String fee_head_title;
    /**
     * Boxed like amount, so the same null rule applies; nothing here checks how it relates to
     * amount, concession or fine.
     */
    private Integer final_amount;
    /**
     * Both fine fields are text as well, so a total built from final_amount and fine_amount has to
     * parse the fine first.
     */
    private String fine_amount;
    private String fine_discount;
    private String month;
    private String month_due_date;
    private String payment;
    /**
     * Kept as the server's text; no date parsing happens in this class.
     */
    private String payment_date;
    /**
     * receipt_no, receipt_url and student_receipt_url are independent strings; nothing here keeps
     * them consistent, and any of them may be null.
     */
    private String receipt_no;
    private String receipt_url;
    /**
     * Free text rather than an enum, so any value the server sends is accepted unchanged.
     */
    private String status;
    private String student_id;
    private String student_receipt_url;

    public final Integer getAmount() {
        return this.amount;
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

    public final String getPayment() {
        return this.payment;
    }

    public final String getPayment_date() {
        return this.payment_date;
    }

    public final String getReceipt_no() {
        return this.receipt_no;
    }

    public final String getReceipt_url() {
        return this.receipt_url;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStudent_id() {
        return this.student_id;
    }

    public final String getStudent_receipt_url() {
        return this.student_receipt_url;
    }

    public final void setAmount(Integer amount) {
        this.amount = amount;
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

    public final void setPayment(String payment) {
        this.payment = payment;
    }

    public final void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }

    public final void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public final void setReceipt_url(String receipt_url) {
        this.receipt_url = receipt_url;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public final void setStudent_receipt_url(String student_receipt_url) {
        this.student_receipt_url = student_receipt_url;
    }
}
