/*
 * Holds the views of one notice detail row: title, date, description, an image and the layout that
 * contains the row's data. Each view is found by id in the constructor and null-checked through
 * Kotlin intrinsics. A layout without one of these ids therefore throws when the holder is
 * created, not later while binding. The casts pin each id to a concrete class: the title and date
 * must be bold Roboto text views, the description a regular one, the image an ImageView and the
 * container a RelativeLayout.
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

public final class NoticeDetailViewHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold date;
    /**
     * Regular weight, unlike the bold title and date, for the notice body text.
     */
    public final TextViewRobotoRegular description;
    public final ImageView image;
    /**
     * Kept as a field so the binder can change the whole data block, for example its visibility or
     * its click handling, and not just one text view.
     */
    public final RelativeLayout dataLayout;

    public NoticeDetailViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
        this.title = (TextViewRobotoRegularBold) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvDate)");
        this.date = (TextViewRobotoRegularBold) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDescription);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvDescription)");
        this.description = (TextViewRobotoRegular) findViewById3;
        // The document link id must exist in the layout, because this result is checked for null
        // like every other lookup.
        View findViewById4 = view.findViewById(R.id.tv_document_link);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_document_link)");
        TextView documentLink = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.image_view)");
        this.image = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.data_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.data_layout)");
        this.dataLayout = (RelativeLayout) findViewById6;
    }
}
