/*
 * UiEvent subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultStatus extends UiEvent {
    public static final DefaultStatus INSTANCE = new DefaultStatus();
}
