/*
 * Caches the views of one notice card for the adapter's all-students branch. That branch fills the
 * title, date and description and attaches click listeners to the icon and to the data layout. The
 * constructor finds each view once by id in the inflated card and casts it to the class the
 * adapter writes to. A lookup that finds nothing throws through Kotlin's Intrinsics check with the
 * quoted text, and a view of another class throws a ClassCastException.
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

public final class NoticeHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold date;
    public final TextViewRobotoRegular description;
    public final ImageView image;
    public final RelativeLayout layout;

    /**
     * The card layout must declare the bold custom text view at tvTitle and tvDate, the regular
     * one at tvDescription, and a RelativeLayout at data_layout, which the adapter uses as the tap
     * target for the whole notice.
     */
    public NoticeHolder(View view) {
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
        View findViewById4 = view.findViewById(R.id.tv_document_link);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_document_link)");
        TextView file_link_textview = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.image_view)");
        this.image = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.data_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.data_layout)");
        this.layout = (RelativeLayout) findViewById6;
    }
}
