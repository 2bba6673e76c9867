package app.spay;

/** Receives the payment token. */
public interface TokenListener {
}
