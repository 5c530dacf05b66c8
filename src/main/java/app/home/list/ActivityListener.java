package app.home.list;

/** The subject dialog, as the listener of its subject list. */
public interface ActivityListener {
}
