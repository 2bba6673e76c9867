/*
 * Exposes a shared TokenCallback instance that implements TokenListener, through a static field.
 */
package app.spay;

public final class TokenCallback implements TokenListener {

  public static final TokenCallback instance = new TokenCallback();
}
