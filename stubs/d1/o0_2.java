package d1;

import androidx.recyclerview.widget.RecyclerView;

/** The decompiled code's name for androidx RecyclerView.LayoutParams. */
public class o0_2 extends RecyclerView.LayoutParams {
    public o0_2(int width, int height) {
        super(width, height);
    }
}
