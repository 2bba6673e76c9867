/*
 * UiEvent subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultEvent extends UiEvent {
    public static final DefaultEvent INSTANCE = new DefaultEvent();
}
