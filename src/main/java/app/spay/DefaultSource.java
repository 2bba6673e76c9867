/*
 * ScreenEvent implementation with no methods of its own, shared via INSTANCE.
 */
package app.spay;

public final class DefaultSource implements ScreenEvent {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
