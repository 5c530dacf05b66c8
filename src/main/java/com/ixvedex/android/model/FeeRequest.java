/*
 * Request body for payment/initiateLink carrying the fee ids; the list is stored as passed, not
 * copied, so later changes to the caller's list show up in the body.
 */
package com.ixvedex.android.model;

import java.util.List;

public final class FeeRequest {

    private final List<String> fee_id;

    public FeeRequest(List<String> fee_id) {
        this.fee_id = fee_id;
    }

    public final List<String> getFee_id() {
        return this.fee_id;
    }
}
