package app.spay;

/** A flag kept in the SDK state. */
public interface StateFlag {
}
