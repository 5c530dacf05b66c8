package app.home.list;

import android.view.View;
import android.widget.CheckBox;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one fee-due row: seven texts, the month label and the selection checkbox,
 * found once for each inflated view.
 */
public final class FeePaymentDueViewHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold titleView;
    public final TextViewRobotoRegularBold dateView;
    public final TextViewRobotoRegular amountView;
    public final TextViewRobotoRegular fineView;
    public final TextViewRobotoRegular discountView;
    public final TextViewRobotoRegular concessionView;
    public final TextViewRobotoRegular totalView;
    public final CheckBox checkBox;
    public final TextViewRobotoRegularBold monthView;

    public FeePaymentDueViewHolder(View itemView) {
        super(itemView);
        // Each cast throws ClassCastException if the layout's view under that id is of another
        // class than the field expects.
        View title = itemView.findViewById(R.id.tvTitle);
        r6.c_2.p("itemView.findViewById(R.id.tvTitle)", title);
        this.titleView = (TextViewRobotoRegularBold) title;
        View date = itemView.findViewById(R.id.tvDate);
        r6.c_2.p("itemView.findViewById(R.id.tvDate)", date);
        this.dateView = (TextViewRobotoRegularBold) date;
        View amount = itemView.findViewById(R.id.tvAmount);
        r6.c_2.p("itemView.findViewById(R.id.tvAmount)", amount);
        this.amountView = (TextViewRobotoRegular) amount;
        View fine = itemView.findViewById(R.id.tvFine);
        r6.c_2.p("itemView.findViewById(R.id.tvFine)", fine);
        this.fineView = (TextViewRobotoRegular) fine;
        View discount = itemView.findViewById(R.id.tvDiscount);
        r6.c_2.p("itemView.findViewById(R.id.tvDiscount)", discount);
        this.discountView = (TextViewRobotoRegular) discount;
        View concession = itemView.findViewById(R.id.tvConcessionAmount);
        r6.c_2.p("itemView.findViewById(R.id.tvConcessionAmount)", concession);
        this.concessionView = (TextViewRobotoRegular) concession;
        View total = itemView.findViewById(R.id.tvFeeTotalAmount);
        r6.c_2.p("itemView.findViewById(R.id.tvFeeTotalAmount)", total);
        this.totalView = (TextViewRobotoRegular) total;
        // The checkbox is the only input in the row. The adapter sets its listener again on every
        // bind.
        View box = itemView.findViewById(R.id.checkbox);
        r6.c_2.p("itemView.findViewById(R.id.checkbox)", box);
        this.checkBox = (CheckBox) box;
        View month = itemView.findViewById(R.id.month);
        r6.c_2.p("itemView.findViewById(R.id.month)", month);
        this.monthView = (TextViewRobotoRegularBold) month;
    }
}
