package app.font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes FontLoader's worker thread, at background priority. */
public final class PriorityThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable runnable) {
    return new PriorityThread(runnable, "fonts", Process.THREAD_PRIORITY_BACKGROUND);
  }
}
