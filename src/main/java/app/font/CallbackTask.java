package app.font;

import consumer.FontCallback;
import java.util.ArrayList;
import provider.ReplyTarget;

public final class CallbackTask implements FontCallback {
  public final int kind;
  public final Object target;

  public CallbackTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onResult(Object result) {
    deliverResult((FontResult) result);
  }

  /**
   * Kind 0 replies to one ReplyTarget; any other kind treats target as a query key and passes the
   * result to every callback queued under it.
   */
  public void deliverResult(FontResult result) {
    switch (kind) {
      case 0:
        if (result == null) {
          result = new FontResult(-3);
        }
        ((ReplyTarget) target).reply(result);
        break;
      default:
        ArrayList<FontCallback> callbacks;
        synchronized (FontLoader.lock) {
          callbacks = (ArrayList<FontCallback>) FontLoader.pendingCallbacks.getOrDefault((String) target, null);
          if (callbacks == null) {
            return;
          }
          // The list is removed under the lock so it is delivered once; callbacks then run outside
          // the lock.
          FontLoader.pendingCallbacks.remove((String) target);
        }
        for (int i = 0; i < callbacks.size(); i++) {
          callbacks.get(i).onResult(result);
        }
        break;
    }
  }
}
