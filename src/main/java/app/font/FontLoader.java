/*
 * Loads typefaces from app resources or from a font provider, caching provider results by query
 * string. loadFont checks the LRU cache first, then fetches font info from the provider and folds
 * the provider status and each font's status into one result code. Only on code 0 does it build a
 * typeface, cache it and return it. The executor, lock and pendingCallbacks map are shared with
 * CallbackTask, which takes the callbacks queued for a query under the same lock.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

import java.util.ArrayList;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
  /**
   * Counts entries, not bytes: at most 16 typefaces are kept, and the least recently used one is
   * dropped first.
   */
  public static final LruCache<String, Typeface> cache = new LruCache<>(16);
  public static final ThreadPoolExecutor executor;
  public static final Object lock;
  public static final SimpleArrayMap<String, ArrayList<Consumer<FontResult>>> pendingCallbacks;

  static {
    PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory();
    // No core threads, at most one worker and an unbounded queue. Tasks therefore run one at a
    // time, and the worker exits after 10 seconds without work.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS,
        new LinkedBlockingDeque<>(), priorityThreadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = threadPoolExecutor;
    lock = new Object();
    pendingCallbacks = new SimpleArrayMap<>();
  }

  /** A font bundled with the app (res/font), as the custom text views use it. */
  public static Typeface load(Context context, int fontRes) {
    return ResourcesCompat.getFont(context, fontRes);
  }

  public static FontResult loadFont(String query, Context context, FontRequest fontRequest,
      int priority) {
    String key;
    int resultCode;

    key = query;
    // A hit skips the provider entirely. The key is only the query string, so two requests with
    // the same query share one cached typeface even if their FontRequest objects differ.
    Typeface cached = (Typeface) cache.get(key);
    if (cached != null) {
      return new FontResult(cached);
    }
    FontsContractCompat.FontFamilyResult result;
    try {
      result = FontsContractCompat.fetchFonts(context, null, fontRequest);
    } catch (PackageManager.NameNotFoundException e) {
      // A provider package that cannot be found maps to -1.
      return new FontResult(-1);
    }
    // Status 1 means the provider was not found; an empty font list yields 1,
    // and the first non-zero font code decides the rest (negative codes become -3).
    int queryStatusCode = result.getStatusCode();
    // Provider status 1 becomes -2 and any other non-zero status becomes -3. For example, fonts
    // with codes 0, 2 and -1 give 2, because the loop stops at the first non-zero code.
    if (queryStatusCode != 0) {
      if (queryStatusCode != 1) {
        resultCode = -3;
      } else {
        resultCode = -2;
      }
    } else {
      FontsContractCompat.FontInfo[] fonts = result.getFonts();
      if (fonts != null && fonts.length != 0) {
        resultCode = 0;
        for (int i = 0; i < fonts.length; i++) {
          FontsContractCompat.FontInfo font = fonts[i];
          int code = font.getResultCode();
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
    if (resultCode != 0) {
      return new FontResult(resultCode);
    }
    FontsContractCompat.FontInfo[] fonts2 = result.getFonts();
    // Builds from every fetched font at the caller's priority. A null typeface is reported as -3
    // and not cached, so the next call asks the provider again.
    Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts2, priority);
    if (typeface != null) {
      cache.put(key, typeface);
      return new FontResult(typeface);
    }
    return new FontResult(-3);
  }
}
