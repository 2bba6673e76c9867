/*
 * Shared singleton of the a_2 base type, built with a super argument of zero.
 */
package app.spay;

public final class DefaultPayload extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public static final DefaultPayload INSTANCE;
    static {
        INSTANCE = new DefaultPayload();
    }

    public DefaultPayload() { super(0); }
}
