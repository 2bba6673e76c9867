package app.spay;

/** Resolves a value for the SDK screens. */
public interface Resolver {
}
