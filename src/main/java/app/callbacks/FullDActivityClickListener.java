/*
 * Handles clicks on the FullDActivity screen; the mode picks the action. Mode 0 sends a back
 * press. Any other value opens WebViewActivity with the notice's attachment URL and content type
 * as extras.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.ixvedex.android.activity.FullDActivity;
import com.ixvedex.android.activity.WebViewActivity;
import com.ixvedex.android.model.PNoticeData;

import kotlin.jvm.internal.Intrinsics;

public final class FullDActivityClickListener implements View.OnClickListener {
  public final FullDActivity activity;
  public final int mode;

  public FullDActivityClickListener(FullDActivity fullDActivity, int i) {
    mode = i;
    switch (i) {
      case 1:
        this.activity = fullDActivity;
        return;
      default:
        this.activity = fullDActivity;
        return;
    }
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        FullDActivity fullDActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(fullDActivity2, "this$0");
        fullDActivity2.onBackPressed();
        break;
      default:
        FullDActivity fullDActivity = this.activity;
        Intrinsics.checkNotNullParameter(fullDActivity, "this$0");
        // The notice is read twice and may be null. In that case both extras are null, but the
        // launch still happens.
        Intent putExtra = new Intent(fullDActivity, WebViewActivity.class).putExtra("document", fullDActivity.notice == null ? null : fullDActivity.notice.getAttachment_url());
        PNoticeData pNoticeData = fullDActivity.notice;
        fullDActivity.startActivity(putExtra.putExtra("type", pNoticeData != null ? pNoticeData.getContent_type() : null));
        break;
    }
  }
}
