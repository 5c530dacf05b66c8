package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import typeface.TypefaceBuilder;
import core.FontQueryResult;
import collection.PendingMap;
import collection.TypefaceCache;
import provider.FontProvider;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
  public static final TypefaceCache cache = new TypefaceCache(16);
  public static final ThreadPoolExecutor executor;
  public static final Object lock;
  public static final PendingMap pendingCallbacks;

  static {
    PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory();
    // Zero core threads, at most one thread and an unbounded queue: loads run one at a time, and
    // the idle thread exits after 10 seconds.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS,
        new LinkedBlockingDeque<>(), priorityThreadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = threadPoolExecutor;
    lock = new Object();
    pendingCallbacks = new PendingMap();
  }

  /**
   * Cache hits return at once. A missing package gives -1, status 1 gives -2 and other statuses
   * -3. A positive font code passes through, a negative one gives -3, and a null typeface gives
   * -3.
   */
  public static FontResult loadFont(String query, Context context, r_2 fontRequest,
      int priority) {
    String key;
    int resultCode;

    key = query;
    Typeface cached = (Typeface) cache.get(key);
    if (cached != null) {
      return new FontResult(cached);
    }
    FontQueryResult result;
    try {
      result = FontProvider.query(context, fontRequest);
    } catch (PackageManager.NameNotFoundException e) {
      return new FontResult(-1);
    }
    // Status 1 means the provider was not found; an empty font list yields 1,
    // and the first non-zero font code decides the rest (negative codes become -3).
    int queryStatusCode = result.statusCode;
    if (queryStatusCode != 0) {
      if (queryStatusCode != 1) {
        resultCode = -3;
      } else {
        resultCode = -2;
      }
    } else {
      FontFileEntry[] fonts = (FontFileEntry[]) result.entries;
      if (fonts != null && fonts.length != 0) {
        resultCode = 0;
        for (int i = 0; i < fonts.length; i++) {
          FontFileEntry font = fonts[i];
          int code = font.code;
          if (code != 0) {
            if (code < 0) {
              resultCode = -3;
            } else {
              resultCode = code;
            }
            break;
          }
        }
      } else {
        resultCode = 1;
      }
    }
    // Only code 0 reaches typeface creation, and only a non-null typeface is cached under the
    // query string.
    if (resultCode != 0) {
      return new FontResult(resultCode);
    }
    FontFileEntry[] fonts2 = (FontFileEntry[]) result.entries;
    Typeface typeface = TypefaceBuilder.instance.createTypeface(context, fonts2, priority);
    if (typeface != null) {
      cache.put(key, typeface);
      return new FontResult(typeface);
    }
    return new FontResult(-3);
  }
}
