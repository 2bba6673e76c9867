/*
 * UiEvent subclass whose only member is the static INSTANCE reference.
 */
package app.spay;

public final class DefaultTimer extends UiEvent {
    public static final DefaultTimer INSTANCE = new DefaultTimer();
}
