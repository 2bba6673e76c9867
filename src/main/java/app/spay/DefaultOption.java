/*
 * Adds only a static INSTANCE to BaseParams; no state or behaviour.
 */
package app.spay;

public final class DefaultOption extends BaseParams {
    public static final DefaultOption INSTANCE = new DefaultOption();
}
