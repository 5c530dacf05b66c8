package app.home.list;

/** The fee receipt history screen, as the listener of its fee list. */
public interface FeeHistoryListener {
}
