/*
 * Handles taps on a notice row in the multi-type list. The action code chosen at construction
 * picks the behaviour. Action 0 does nothing visible, and any other value opens a full-detail
 * screen for the notice. Both paths cast the adapter's listener to PersonalNoticeActivity, so this
 * listener only works when that activity owns the adapter.
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import com.ixvedex.android.activity.FullDActivity;
import com.ixvedex.android.activity.PersonalNoticeActivity;
import com.ixvedex.android.model.PNoticeData;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final PNoticeData notice;
    /**
     * 0 stands for the icon tap. Every other value, not just 1, takes the open-detail branch.
     */
    public final int action;

    public NoticeClickListener(MultiTypeAdapter multiTypeAdapter, PNoticeData pNoticeData, int i) {
        this.action = i;
        this.adapter = multiTypeAdapter;
        this.notice = pNoticeData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PNoticeData pNoticeData = this.notice;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pNoticeData, "$data");
                // an icon tap does nothing, as in the other notice list
                ((PersonalNoticeActivity) ((NoticeListener) multiTypeAdapter.listener)).getClass();
                return;
            default:
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pNoticeData, "$data");
                PersonalNoticeActivity personalNoticeActivity = (PersonalNoticeActivity) ((NoticeListener) multiTypeAdapter.listener);
                personalNoticeActivity.getClass();
                // Puts the notice itself into the intent under the key "PNoticeData", so
                // PNoticeData must be Parcelable or Serializable for this putExtra call to
                // compile. The detail screen must read it back with that exact key.
                personalNoticeActivity.startActivity(new Intent(personalNoticeActivity, (Class<?>) FullDActivity.class).putExtra("PNoticeData", pNoticeData));
                return;
        }
    }
}
