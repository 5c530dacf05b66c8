/*
 * Holds the text views of a fee summary row, each found once by id when the holder is built, so
 * that binding code can set text without searching the view tree again. Every lookup goes through
 * a Kotlin null check, so a layout that lacks any of these ids fails right at construction with an
 * exception naming that lookup. Each result is then cast to the styled text view type for its
 * field, so a view of another type under that id throws a ClassCastException here rather than at
 * bind time.
 */
package app.home.list;

import android.view.View;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final: callers write into the views directly, and the holder itself holds
 * no data and no binding logic.
 */
public final class FeeSummaryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bold views carry the heading-like parts (title, date, receipt, month), and regular views
     * carry the money figures.
     */
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold date;
    public final TextViewRobotoRegular amount;
    public final TextViewRobotoRegular fine;
    public final TextViewRobotoRegular discount;
    public final TextViewRobotoRegular concessionAmount;
    /**
     * The total is its own view, set by the binder alongside the amount, fine, discount and
     * concession figures.
     */
    public final TextViewRobotoRegular feeTotalAmount;
    public final TextViewRobotoRegularBold receipt;
    public final TextViewRobotoRegularBold month;

    /**
     * The view is expected to be the inflated fee summary row. It is also handed to the
     * superclass, which keeps it as the holder's item view.
     */
    public FeeSummaryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
        this.title = (TextViewRobotoRegularBold) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvDate)");
        this.date = (TextViewRobotoRegularBold) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvAmount)");
        this.amount = (TextViewRobotoRegular) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvFine);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tvFine)");
        this.fine = (TextViewRobotoRegular) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tvDiscount)");
        this.discount = (TextViewRobotoRegular) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvConcessionAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tvConcessionAmount)");
        this.concessionAmount = (TextViewRobotoRegular) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvFeeTotalAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.tvFeeTotalAmount)");
        this.feeTotalAmount = (TextViewRobotoRegular) findViewById7;
        View findViewById8 = view.findViewById(R.id.tvRec);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.tvRec)");
        this.receipt = (TextViewRobotoRegularBold) findViewById8;
        // This id has no "tv" prefix, unlike the others, so it must match the layout exactly as
        // written.
        View findViewById9 = view.findViewById(R.id.month);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.month)");
        this.month = (TextViewRobotoRegularBold) findViewById9;
    }
}
