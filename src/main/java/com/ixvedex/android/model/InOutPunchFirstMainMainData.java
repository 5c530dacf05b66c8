/*
 * Response wrapper for punch_report_in_out holding the list of in/out punch entries.
 */
package com.ixvedex.android.model;

import java.util.List;

public final class InOutPunchFirstMainMainData {

    /**
     * Keeps the capitalized key name InOutPunchData; renaming it breaks mapping by field name.
     */
    private List<InOutPunchMainData> InOutPunchData;

    public InOutPunchFirstMainMainData(List<InOutPunchMainData> list) {
        this.InOutPunchData = list;
    }

    public final List<InOutPunchMainData> getInOutPunchData() {
        return this.InOutPunchData;
    }

    public final void setInOutPunchData(List<InOutPunchMainData> list) {
        this.InOutPunchData = list;
    }
}
