/*
 * Calls the a_2 constructor with 0 and keeps a shared INSTANCE.
 */
package app.spay;

public final class DefaultTheme extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public static final DefaultTheme INSTANCE = new DefaultTheme();
    public DefaultTheme() { super(0); }
}
