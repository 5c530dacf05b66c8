/*
 * Receives font-loading results in one of two ways, chosen by kind. Kind 0 replies to a single
 * ReplyTarget and substitutes a -3 failure result for null. Any other kind treats the target as a
 * query key and passes the result to every callback queued under that key in FontLoader.
 */
package app.font;

import androidx.core.util.Consumer;
import java.util.ArrayList;

public final class CallbackTask implements Consumer<FontResult> {
  public final int kind;
  public final Object target;

  public CallbackTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(FontResult result) {
    deliverResult(result);
  }

  public void deliverResult(FontResult result) {
    switch (kind) {
      case 0:
        if (result == null) {
          result = new FontResult(-3);
        }
        ((ReplyTarget) target).reply(result);
        break;
      default:
        ArrayList<Consumer<FontResult>> callbacks;
        // The list is read and removed under FontLoader's lock, so each waiting callback gets the
        // result once. The callbacks run after the lock is released. If another delivery already
        // removed the key, this returns without calling anyone.
        synchronized (FontLoader.lock) {
          callbacks = FontLoader.pendingCallbacks.getOrDefault((String) target, null);
          if (callbacks == null) {
            return;
          }
          FontLoader.pendingCallbacks.remove((String) target);
        }
        for (int i = 0; i < callbacks.size(); i++) {
          callbacks.get(i).accept(result);
        }
        break;
    }
  }
}
