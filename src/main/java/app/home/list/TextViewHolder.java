/*
 * Wraps a list row and keeps its textViewList text view, found once at creation; the lookup throws
 * if the layout lacks that id or if that view is not a TextView.
 */
package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View listTextView = view.findViewById(R.id.textViewList);
        Intrinsics.checkNotNullExpressionValue(listTextView, "itemView.findViewById(R.id.textViewList)");
        this.textView = (TextView) listTextView;
    }
}
