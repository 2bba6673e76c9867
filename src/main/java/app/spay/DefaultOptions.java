/*
 * Exposes a shared DefaultOptions instance, built by passing 0 to the superclass constructor.
 */
package app.spay;

public final class DefaultOptions extends ru.evtatia.sdk.kassa.payments.api.a_2 {

  public static final DefaultOptions instance = new DefaultOptions();

  public DefaultOptions() {
    super(0);
  }
}
