/*
 * Passes 0 to the a_2 constructor and exposes one shared INSTANCE.
 */
package app.spay;

public final class DefaultSection extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public static final DefaultSection INSTANCE = new DefaultSection();
    public DefaultSection() { super(0); }
}
