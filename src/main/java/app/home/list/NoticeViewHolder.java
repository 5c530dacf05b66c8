package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for item_home_slider, created by HomeSliderAdapter.
 */
public final class NoticeViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView content;
    public final TextView downloadButton;

    public NoticeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvNotice);
        r6.c_2.p("itemView.findViewById(R.id.tvNotice)", findViewById);
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvNoticeContent);
        r6.c_2.p("itemView.findViewById(R.id.tvNoticeContent)", findViewById2);
        this.content = (TextView) findViewById2;
        // Typed as TextView, so btnDownload may be a Button or any other TextView subclass in the
        // layout.
        View findViewById3 = view.findViewById(R.id.btnDownload);
        r6.c_2.p("itemView.findViewById(R.id.btnDownload)", findViewById3);
        this.downloadButton = (TextView) findViewById3;
    }
}
