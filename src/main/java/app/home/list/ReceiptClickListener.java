/*
 * On a tap, shows a fee row's receipt only when its payment field equals "1", and otherwise shows
 * a short toast. It then separately checks for the transport fee head.
 */
package app.home.list;

import android.view.View;
import android.widget.Toast;

import com.ixvedex.android.model.FeePaymentData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReceiptClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    /**
     * Position captured when the listener is created, then used to index the adapter's list on
     * each click.
     */
    public final int position;

    public ReceiptClickListener(MultiTypeAdapter multiTypeAdapter, int i) {
        this.adapter = multiTypeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
        List list = multiTypeAdapter.items;
        int i = this.position;
        // An exact string match: "1" shows the receipt, while "0", null or " 1" show the toast.
        if (Intrinsics.areEqual(((FeePaymentData) list.get(i)).getPayment(), "1")) {
            ((FeeActionListener) multiTypeAdapter.listener).showReceipt((FeePaymentData) list.get(i));
        } else {
            Toast.makeText(multiTypeAdapter.context, "First Pay Fee to show Receipt...", 0).show();
        }
        // Runs whether or not the fee is paid. An unpaid "TRANSPORT FEE" row shows both the toast
        // and the transport info.
        if (Intrinsics.areEqual(((FeePaymentData) list.get(i)).getFee_head_title(), "TRANSPORT FEE")) {
            ((FeeActionListener) multiTypeAdapter.listener).showTransportInfo((FeePaymentData) list.get(i));
        }
    }
}
