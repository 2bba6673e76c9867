/*
 * Exposes a shared BankCardState instance, a SpayUtils subclass, through a static field.
 */
package app.spay;

public final class BankCardState extends SpayUtils {

  public static final BankCardState instance = new BankCardState();
}
