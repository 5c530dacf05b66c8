/*
 * Carries one DialogActivity reference, fixed at construction, so it can be handed to other code.
 */
package app.callbacks;

import com.ixvedex.android.activity.DialogActivity;

public final class DialogHolder {
  public final DialogActivity activity;
  public DialogHolder(DialogActivity activity) {
    this.activity = activity;
  }
}
