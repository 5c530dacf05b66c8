/*
 * Holds the three text views of a home slider card: notice title, notice content and download
 * button. All are found by id once and null-checked, so a missing id fails at creation.
 */
package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView content;
    /**
     * A TextView that serves as the button, so any view class that extends TextView satisfies the
     * cast.
     */
    public final TextView downloadButton;

    public NoticeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvNotice);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvNotice)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvNoticeContent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvNoticeContent)");
        this.content = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btnDownload);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.btnDownload)");
        this.downloadButton = (TextView) findViewById3;
    }
}
