/*
 * Exposes a shared CardOrderState instance, a SpayUtils subclass, through a static field.
 */
package app.spay;

public final class CardOrderState extends SpayUtils {

  public static final CardOrderState instance = new CardOrderState();
}
