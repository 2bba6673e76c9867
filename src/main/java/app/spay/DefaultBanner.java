/*
 * UiEvent subclass whose only member is the static INSTANCE reference.
 */
package app.spay;

public final class DefaultBanner extends UiEvent {
    public static final DefaultBanner INSTANCE = new DefaultBanner();
}
