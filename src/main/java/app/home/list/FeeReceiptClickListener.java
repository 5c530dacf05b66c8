/*
 * Opens a fee receipt when a payment row is clicked, but only for records whose payment field
 * equals the string "1"; otherwise it shows a short toast asking the user to pay first. Both kind
 * branches behave the same way: each casts the adapter's listener to FeePaymentHistoryActivity and
 * passes it the record.
 */
package app.home.list;

import android.view.View;
import android.widget.Toast;

import com.ixvedex.android.activity.FeePaymentHistoryActivity;
import com.ixvedex.android.model.FeePaymentData;

import kotlin.jvm.internal.Intrinsics;

public final class FeeReceiptClickListener implements View.OnClickListener {
    public final int kind;
    public final FeePaymentData data;
    public final MultiTypeAdapter holder;

    @Override
    public final void onClick(View v) {
        FeePaymentData data = this.data;
        int kind = this.kind;
        MultiTypeAdapter holder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // This is a string equality check, so a null payment or any value other than "1",
                // such as "0", counts as unpaid.
                boolean paid = Intrinsics.areEqual(data.getPayment(), "1");
                if (paid) {
                    // The adapter's listener must be a FeePaymentHistoryActivity; any other
                    // implementation throws ClassCastException here.
                    FeePaymentHistoryActivity feePaymentHistoryActivity = (FeePaymentHistoryActivity) (FeeHistoryListener) holder.listener;
                    feePaymentHistoryActivity.showReceipt(data);
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(holder.context, "First Pay Fee to show Receipt...", 0).show();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                boolean paidToo = Intrinsics.areEqual(data.getPayment(), "1");
                if (paidToo) {
                    FeePaymentHistoryActivity historyActivity = (FeePaymentHistoryActivity) (FeeHistoryListener) holder.listener;
                    historyActivity.showReceipt(data);
                } else {
                    Toast.makeText(holder.context, "First Pay Fee to show Receipt...", 0).show();
                }
                return;
        }
    }

    public FeeReceiptClickListener(FeePaymentData feePaymentData, MultiTypeAdapter multiTypeAdapter, int kind) {
        this.kind = kind;
        this.data = feePaymentData;
        this.holder = multiTypeAdapter;
    }
}
