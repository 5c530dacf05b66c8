package app.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvedex.android.R;
import com.ixvedex.android.custom_views.TextViewRobotoRegular;
import com.ixvedex.android.custom_views.TextViewRobotoRegularBold;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row views for a notice, used by the type 0 list with layout notice_bord. Each cast must match
 * the view type declared for that id in the layout.
 */
public final class NoticeHolder extends RecyclerView.ViewHolder {
    public final TextViewRobotoRegularBold title;
    public final TextViewRobotoRegularBold date;
    public final TextViewRobotoRegular description;
    public final ImageView image;
    public final RelativeLayout layout;

    public NoticeHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTitle);
        r6.c_2.p("itemView.findViewById(R.id.tvTitle)", findViewById);
        this.title = (TextViewRobotoRegularBold) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        r6.c_2.p("itemView.findViewById(R.id.tvDate)", findViewById2);
        this.date = (TextViewRobotoRegularBold) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDescription);
        r6.c_2.p("itemView.findViewById(R.id.tvDescription)", findViewById3);
        this.description = (TextViewRobotoRegular) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_document_link);
        r6.c_2.p("itemView.findViewById(R.id.tv_document_link)", findViewById4);
        TextView file_link_textview = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.image_view);
        r6.c_2.p("itemView.findViewById(R.id.image_view)", findViewById5);
        this.image = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.data_layout);
        r6.c_2.p("itemView.findViewById(R.id.data_layout)", findViewById6);
        // layout takes the row tap that opens the full notice, and image takes the icon tap; both
        // are wired by the adapter.
        this.layout = (RelativeLayout) findViewById6;
    }
}
