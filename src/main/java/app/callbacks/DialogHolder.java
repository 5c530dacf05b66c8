package app.callbacks;

import androidx.appcompat.widget.j3_2;

import com.ixvedex.android.activity.DialogActivity;

/**
 * Only stores the DialogActivity it is given.
 */
public final class DialogHolder implements j3_2 {
  public final DialogActivity activity;
  public DialogHolder(DialogActivity activity) {
    this.activity = activity;
  }
}
