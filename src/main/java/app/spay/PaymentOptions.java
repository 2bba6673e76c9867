/*
 * Exposes a shared PaymentOptions instance, built by passing 0 to its superclass constructor.
 */
package app.spay;

public final class PaymentOptions extends ru.evtatia.sdk.kassa.payments.api.a_2 {

  public static final PaymentOptions instance = new PaymentOptions();

  public PaymentOptions() {
    super(0);
  }
}
