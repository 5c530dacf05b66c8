package core;

/** A screen that PaymentWebViewClient reports to: ExamActivity, ResultActivity or the checkout. */
public interface ResponseTarget {
}
