/*
 * Response of the reGenrateFeeRecipt call: a message, a link to the receipt PDF and a success
 * flag.
 */
package com.ixvedex.android.model;

import java.io.Serializable;

public final class CreateFeeRecipt implements Serializable {


    private String message;
    private String pdf_link;
    /**
     * Starts false, so a response without a success key reads as failure; as a boxed Boolean it
     * can still be set to null, and unboxing null throws NullPointerException.
     */
    private Boolean success = false;

    public final String getMessage() {
        return this.message;
    }

    public final String getPdf_link() {
        return this.pdf_link;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
