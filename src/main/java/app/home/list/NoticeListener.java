package app.home.list;

/** The personal-notice screen, as the listener of its notice list. */
public interface NoticeListener {
}
