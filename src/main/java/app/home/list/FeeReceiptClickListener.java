package app.home.list;

import android.view.View;
import android.widget.Toast;

import com.ixvedex.android.activity.FeePaymentHistoryActivity;
import com.ixvedex.android.model.FeePaymentData;

/**
 * Both kinds behave the same. The receipt opens only when payment equals "1" exactly; otherwise a
 * toast asks the user to pay first.
 */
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
                r6.c_2.q("$data", data);
                r6.c_2.q("this$0", holder);
                boolean paid = r6.c_2.f(data.getPayment(), "1");
                if (paid) {
                    // holder.listener must be a FeePaymentHistoryActivity, or this cast throws
                    // ClassCastException.
                    FeePaymentHistoryActivity feePaymentHistoryActivity = (FeePaymentHistoryActivity) (FeeHistoryListener) holder.listener;
                    feePaymentHistoryActivity.showReceipt(data);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(holder.context, "First Pay Fee to show Receipt...", 0).show();
                }
                return;
            default:
                r6.c_2.q("$data", data);
                r6.c_2.q("this$0", holder);
                boolean paidToo = r6.c_2.f(data.getPayment(), "1");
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
