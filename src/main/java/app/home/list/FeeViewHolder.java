/*
 * Holds the views of a full fee row: the same money and date text views as the summary row, plus
 * an image, a paid label and a second title. Every view is found by id once, in the constructor,
 * and each lookup is null-checked through Kotlin intrinsics before the cast. A layout missing any
 * of these ids therefore throws when the holder is created, and a view of the wrong class fails
 * with a ClassCastException at the same point. The public final fields let the binding adapter set
 * text and images directly, with no setters in between.
 */
package app.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares ids such as tvTitle, tvDate, tvAmount, tvRec and month with the summary holder, so both
 * row layouts must define them with the same view classes.
 */
public final class FeeViewHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold date;
    /**
     * The only non-text view kept in a field, for a row icon or picture that the binder sets.
     */
    public final ImageView image;
    public final TextViewRobotoRegular amount;
    public final TextViewRobotoRegular fine;
    public final TextViewRobotoRegular discount;
    public final TextViewRobotoRegular concessionAmount;
    public final TextViewRobotoRegular feeTotalAmount;
    public final TextViewRobotoRegularBold receipt;
    /**
     * Regular-weight view for the paid status, separate from the receipt view so the two can be
     * shown or styled independently.
     */
    public final TextViewRobotoRegular paid;
    /**
     * Found under tvTitleNew, in addition to the ordinary title, so a row can show either heading.
     */
    public final TextViewRobotoRegularBold newTitle;
    public final TextViewRobotoRegularBold month;

    /**
     * Lookups run in layout order, and each checked value is cast into a field or a local right
     * away. The field order of the class does not matter.
     */
    public FeeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
        this.title = (TextViewRobotoRegularBold) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvDate)");
        this.date = (TextViewRobotoRegularBold) findViewById2;
        // This lookup and the data layout one below also require their ids to exist, because each
        // is null-checked like the others, even though neither result is kept in a field.
        View findViewById3 = view.findViewById(R.id.tv_document_link);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_document_link)");
        TextView documentLink = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.image_view)");
        this.image = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.data_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.data_layout)");
        RelativeLayout dataLayout = (RelativeLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tvAmount)");
        this.amount = (TextViewRobotoRegular) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvFine);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.tvFine)");
        this.fine = (TextViewRobotoRegular) findViewById7;
        View findViewById8 = view.findViewById(R.id.tvDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.tvDiscount)");
        this.discount = (TextViewRobotoRegular) findViewById8;
        View findViewById9 = view.findViewById(R.id.tvConcessionAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.tvConcessionAmount)");
        this.concessionAmount = (TextViewRobotoRegular) findViewById9;
        View findViewById10 = view.findViewById(R.id.tvFeeTotalAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.tvFeeTotalAmount)");
        this.feeTotalAmount = (TextViewRobotoRegular) findViewById10;
        View findViewById11 = view.findViewById(R.id.tvRec);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.tvRec)");
        this.receipt = (TextViewRobotoRegularBold) findViewById11;
        // The paid label sits under tvPaid in the layout, apart from the receipt view found under
        // tvRec just above.
        View findViewById12 = view.findViewById(R.id.tvPaid);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.tvPaid)");
        this.paid = (TextViewRobotoRegular) findViewById12;
        View findViewById13 = view.findViewById(R.id.tvTitleNew);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.tvTitleNew)");
        this.newTitle = (TextViewRobotoRegularBold) findViewById13;
        View findViewById14 = view.findViewById(R.id.month);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.id.month)");
        this.month = (TextViewRobotoRegularBold) findViewById14;
    }
}
