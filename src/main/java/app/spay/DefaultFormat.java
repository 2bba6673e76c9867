/*
 * UiEvent subclass whose only member is the static INSTANCE reference.
 */
package app.spay;

public final class DefaultFormat extends UiEvent {
    public static final DefaultFormat INSTANCE = new DefaultFormat();
}
