package app.spay;

/** A store option of the SDK state. */
public abstract class BaseOption {
}
