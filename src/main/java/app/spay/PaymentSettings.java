/*
 * Exposes a shared PaymentSettings instance, a BaseSettings subclass, through a static field.
 */
package app.spay;

public final class PaymentSettings extends BaseSettings {

  public static final PaymentSettings instance = new PaymentSettings();
}
