package app.spay;

/** A screen the SDK navigates to. */
public abstract class Destination {
}
