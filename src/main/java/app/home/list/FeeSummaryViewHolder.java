package app.home.list;

import android.view.View;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Same lookups as FeeViewHolder but without the image, paid and new title views, so the summary
 * layout needs only these nine ids.
 */
public final class FeeSummaryViewHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold date;
    public final TextViewRobotoRegular amount;
    public final TextViewRobotoRegular fine;
    public final TextViewRobotoRegular discount;
    public final TextViewRobotoRegular concessionAmount;
    public final TextViewRobotoRegular feeTotalAmount;
    public final TextViewRobotoRegularBold receipt;
    public final TextViewRobotoRegularBold month;

    public FeeSummaryViewHolder(View view) {
        super(view);
        // Each cast must match the view class declared for that id in the layout, or construction
        // throws ClassCastException.
        View findViewById = view.findViewById(R.id.tvTitle);
        r6.c_2.p("itemView.findViewById(R.id.tvTitle)", findViewById);
        this.title = (TextViewRobotoRegularBold) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        r6.c_2.p("itemView.findViewById(R.id.tvDate)", findViewById2);
        this.date = (TextViewRobotoRegularBold) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvAmount);
        r6.c_2.p("itemView.findViewById(R.id.tvAmount)", findViewById3);
        this.amount = (TextViewRobotoRegular) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvFine);
        r6.c_2.p("itemView.findViewById(R.id.tvFine)", findViewById4);
        this.fine = (TextViewRobotoRegular) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvDiscount);
        r6.c_2.p("itemView.findViewById(R.id.tvDiscount)", findViewById5);
        this.discount = (TextViewRobotoRegular) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvConcessionAmount);
        r6.c_2.p("itemView.findViewById(R.id.tvConcessionAmount)", findViewById6);
        this.concessionAmount = (TextViewRobotoRegular) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvFeeTotalAmount);
        r6.c_2.p("itemView.findViewById(R.id.tvFeeTotalAmount)", findViewById7);
        this.feeTotalAmount = (TextViewRobotoRegular) findViewById7;
        View findViewById8 = view.findViewById(R.id.tvRec);
        r6.c_2.p("itemView.findViewById(R.id.tvRec)", findViewById8);
        this.receipt = (TextViewRobotoRegularBold) findViewById8;
        View findViewById9 = view.findViewById(R.id.month);
        r6.c_2.p("itemView.findViewById(R.id.month)", findViewById9);
        this.month = (TextViewRobotoRegularBold) findViewById9;
    }
}
