package app.home.list;

/** The fee-due screen, as FeePaymentDueAdapter's listener. */
public interface FeeDueListener {
}
