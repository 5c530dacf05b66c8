/*
 * Handles taps on a notice row built by the adapter's all-students branch, which creates one
 * instance for the row's icon and another for the row body. The action number fixed at bind time
 * picks the branch. The full-notice branch starts FullDActivity from the adapter's host, with the
 * notice attached under the extra key "PNoticeData".
 */
package app.home.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvedex.android.activity.FullDActivity;
import com.ixvedex.android.activity.NoticeActivity;
import com.ixvedex.android.model.PNoticeData;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // 0: icon tap, any other value: opens the full notice
    public final int action;
    public final MultiTypeAdapter adapter;
    public final PNoticeData data;

    public ItemClickListener(MultiTypeAdapter multiTypeAdapter, PNoticeData data, int i) {
        this.action = i;
        this.adapter = multiTypeAdapter;
        this.data = data;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.data, "$data");
                NoticeActivity noticeActivity = (NoticeActivity) this.adapter.listener;
                noticeActivity.getClass();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.data, "$data");
                // The cast holds for every instance the adapter creates, because it builds this
                // listener only in its type 0 branch, and only the NoticeActivity constructor sets
                // type 0 and stores that activity as listener.
                Context context = (NoticeActivity) this.adapter.listener;
                context.getClass();
                context.startActivity(new Intent(context, FullDActivity.class).putExtra("PNoticeData", this.data));
                return;
        }
    }
}
