package app.home.list;

import android.view.View;
import android.widget.TextView;

import com.ixvedex.android.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Single-text row; the cast throws ClassCastException if textViewList is not a TextView.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View listTextView = view.findViewById(R.id.textViewList);
        r6.c_2.p("itemView.findViewById(R.id.textViewList)", listTextView);
        this.textView = (TextView) listTextView;
    }
}
