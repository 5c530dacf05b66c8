/*
 * Handles clicks on the notice details screen. Mode 0 sends a back press, mode 1 opens the
 * notice's document as a download link, and any other mode opens the notice's contents as a URI.
 * Both opening modes use an ACTION_VIEW intent, so the system picks an app that can handle the
 * URI.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvedex.android.activity.FullDetailsActivity;
import com.ixvedex.android.model.NoticeData;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeClickListener implements View.OnClickListener {
  public final FullDetailsActivity activity;
  public final int mode;

  public NoticeClickListener(FullDetailsActivity fullDetailsActivity, int i) {
    mode = i;
    switch (i) {
      case 1:
      case 2:
        this.activity = fullDetailsActivity;
        return;
      default:
        this.activity = fullDetailsActivity;
        return;
    }
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        FullDetailsActivity fullDetailsActivity3 = this.activity;
        Intrinsics.checkNotNullParameter(fullDetailsActivity3, "this$0");
        fullDetailsActivity3.onBackPressed();
        break;
      case 1:
        FullDetailsActivity fullDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(fullDetailsActivity, "this$0");
        NoticeData noticeData = fullDetailsActivity.notice;
        // The document value is used as an identifier, not a full URL: it is placed into a fixed
        // download address that ends with export=download. A null notice or a null document makes
        // checkNotNull throw before any intent is built.
        String document = noticeData == null ? null : noticeData.getDocument();
        Intrinsics.checkNotNull(document);
        String str = "https://drive.google.com/u/0/uc?id=" + document + "&export=download";
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        intent2.setData(Uri.parse(str));
        fullDetailsActivity.startActivity(intent2);
        break;
      default:
        FullDetailsActivity fullDetailsActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(fullDetailsActivity2, "this$0");
        NoticeData noticeData2 = fullDetailsActivity2.notice;
        // Here the contents field itself must be a URI. A null value throws, and startActivity
        // throws ActivityNotFoundException if no app can view the parsed URI.
        String contents = noticeData2 == null ? null : noticeData2.getContents();
        Intrinsics.checkNotNull(contents);
        Intent intent3 = new Intent(Intent.ACTION_VIEW);
        intent3.setData(Uri.parse(contents));
        fullDetailsActivity2.startActivity(intent3);
        break;
    }
  }
}
