/*
 * Exposes a shared SecureCardState instance, a SpayUtils subclass, through a static field.
 */
package app.spay;

public final class SecureCardState extends SpayUtils {

  public static final SecureCardState instance = new SecureCardState();
}
