package app.font;

import android.graphics.Typeface;

/** The outcome of a font load: the typeface, or a result code (0 when a typeface is there). */
public final class FontResult {
  public final Typeface typeface;
  public final int code;

  public FontResult(Typeface typeface) {
    this.typeface = typeface;
    this.code = 0;
  }

  public FontResult(int code) {
    this.typeface = null;
    this.code = code;
  }
}
