/*
 * Holds the nine views of one due-fee row, found once by id when the row is created, so binding
 * only sets text and checkbox state. Each lookup is null-checked and cast to the expected widget
 * class, so a layout that is missing an id, or uses another view class for it, throws when the
 * holder is built rather than during binding.
 */
package app.home.list;

import android.view.View;
import android.widget.CheckBox;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FeePaymentDueViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled with the fee head title on bind.
     */
    public final TextViewRobotoRegularBold titleView;
    /**
     * Shows "Due Date :- " followed by the due date as plain text.
     */
    public final TextViewRobotoRegularBold dateView;
    /**
     * The amount, fine, discount, concession and total views each get a label followed by a bold
     * value.
     */
    public final TextViewRobotoRegular amountView;
    public final TextViewRobotoRegular fineView;
    public final TextViewRobotoRegular discountView;
    public final TextViewRobotoRegular concessionView;
    public final TextViewRobotoRegular totalView;
    /**
     * Visibility, checked state, enabled state and change listener are all set again on every
     * bind, because rows are recycled between items.
     */
    public final CheckBox checkBox;
    /**
     * Shows "Fee Month:- " followed by the item's month field.
     */
    public final TextViewRobotoRegularBold monthView;

    public FeePaymentDueViewHolder(View itemView) {
        super(itemView);
        View title = itemView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.tvTitle)");
        this.titleView = (TextViewRobotoRegularBold) title;
        View date = itemView.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(date, "itemView.findViewById(R.id.tvDate)");
        this.dateView = (TextViewRobotoRegularBold) date;
        View amount = itemView.findViewById(R.id.tvAmount);
        Intrinsics.checkNotNullExpressionValue(amount, "itemView.findViewById(R.id.tvAmount)");
        this.amountView = (TextViewRobotoRegular) amount;
        View fine = itemView.findViewById(R.id.tvFine);
        Intrinsics.checkNotNullExpressionValue(fine, "itemView.findViewById(R.id.tvFine)");
        this.fineView = (TextViewRobotoRegular) fine;
        View discount = itemView.findViewById(R.id.tvDiscount);
        Intrinsics.checkNotNullExpressionValue(discount, "itemView.findViewById(R.id.tvDiscount)");
        this.discountView = (TextViewRobotoRegular) discount;
        View concession = itemView.findViewById(R.id.tvConcessionAmount);
        Intrinsics.checkNotNullExpressionValue(concession, "itemView.findViewById(R.id.tvConcessionAmount)");
        this.concessionView = (TextViewRobotoRegular) concession;
        View total = itemView.findViewById(R.id.tvFeeTotalAmount);
        Intrinsics.checkNotNullExpressionValue(total, "itemView.findViewById(R.id.tvFeeTotalAmount)");
        this.totalView = (TextViewRobotoRegular) total;
        View box = itemView.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(box, "itemView.findViewById(R.id.checkbox)");
        this.checkBox = (CheckBox) box;
        View month = itemView.findViewById(R.id.month);
        Intrinsics.checkNotNullExpressionValue(month, "itemView.findViewById(R.id.month)");
        this.monthView = (TextViewRobotoRegularBold) month;
    }
}
