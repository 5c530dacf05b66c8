/*
 * Callback for a fee row's two actions: showing a receipt or showing transport info.
 */
package app.home.list;

import com.ixvedex.android.model.FeePaymentData;

public interface FeeActionListener {
    void showReceipt(FeePaymentData feePaymentData);

    void showTransportInfo(FeePaymentData feePaymentData);
}
