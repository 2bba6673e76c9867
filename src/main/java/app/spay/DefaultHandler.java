/*
 * Adds only a static INSTANCE to UiEvent; no state or behaviour.
 */
package app.spay;

public final class DefaultHandler extends UiEvent {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
