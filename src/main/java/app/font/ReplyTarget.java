package app.font;

/** Where one font request's result goes (CallbackTask kind 0). */
public interface ReplyTarget {
  void reply(FontResult result);
}
