/*
 * Passes 0 to the a_2 constructor; INSTANCE holds one shared object.
 */
package app.spay;

public final class DefaultView extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public static final DefaultView INSTANCE = new DefaultView();
    public DefaultView() { super(0); }
}
