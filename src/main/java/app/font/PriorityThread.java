/*
 * Sets its own scheduling priority from the stored value when it starts, then runs its target.
 */
package app.font;

import android.os.Process;

public final class PriorityThread extends Thread {
  public final int priority;

  public PriorityThread(Runnable target, String name, int priority) {
    super(target, name);
    this.priority = priority;
  }

  @Override
  public void run() {
    Process.setThreadPriority(priority);
    super.run();
  }
}
