package app.spay;

/** A route of the SDK screens. */
public abstract class Route {
}
