/*
 * Adds only a static INSTANCE to BaseSettings; the constructor stays public.
 */
package app.spay;

public final class DefaultSubscription extends BaseSettings {
    public static final DefaultSubscription INSTANCE = new DefaultSubscription();
}
