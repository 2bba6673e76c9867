/*
 * Adds only a static INSTANCE to BaseSettings; no state or behaviour.
 */
package app.spay;

public final class DefaultRoute2 extends BaseSettings {
    public static final DefaultRoute2 INSTANCE = new DefaultRoute2();
}
