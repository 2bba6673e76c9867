package app.spay;

/** A tab screen the SDK navigates to. */
public abstract class TabDestination {
}
