package app.spay;

public final class WalletState extends SpayUtils {

  /**
   * One shared instance is kept here; this class adds no fields.
   */
  public static final WalletState instance = new WalletState();
}
