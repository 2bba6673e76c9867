/*
 * Exposes a shared LoyaltyState instance, a SpayUtils subclass, through a static field.
 */
package app.spay;

public final class LoyaltyState extends SpayUtils {

  public static final LoyaltyState instance = new LoyaltyState();
}
