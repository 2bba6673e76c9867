package app.spay;

/** A parameter value of the wallet settings. */
public interface ParameterValue {
}
