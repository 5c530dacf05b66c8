package d1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The decompiled code's name for androidx RecyclerView.ViewHolder; field a is the item view. */
public abstract class c1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public c1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
