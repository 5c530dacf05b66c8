package d1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decompiled code's name for androidx RecyclerView.Adapter: the adapters implement a() (item
 * count), d(holder, position) (bind) and e(parent) (create holder), and call c(position) (item
 * changed); each hands on to the real adapter.
 */
public abstract class f0_2 extends RecyclerView.Adapter<c1_2> {

    public abstract int a();

    public abstract void d(c1_2 holder, int position);

    public abstract c1_2 e(RecyclerView parent);

    public final void c(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(c1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final c1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }
}
