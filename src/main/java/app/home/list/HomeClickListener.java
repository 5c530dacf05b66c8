package app.home.list;

/** The home page, as HomeSliderAdapter's listener. */
public interface HomeClickListener {
}
