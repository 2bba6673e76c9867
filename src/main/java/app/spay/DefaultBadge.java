/*
 * UiEvent subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultBadge extends UiEvent {
    public static final DefaultBadge INSTANCE = new DefaultBadge();
}
