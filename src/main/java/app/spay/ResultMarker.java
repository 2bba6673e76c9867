package app.spay;

/**
 * Empty interface; ServiceFactory3 and ViewModelFactory cast provider results to it.
 */
public interface ResultMarker {}
