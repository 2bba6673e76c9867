package app.spay;

/** A parameter set of the SDK requests. */
public abstract class BaseParams {
}
