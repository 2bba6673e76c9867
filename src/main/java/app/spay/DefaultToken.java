/*
 * Adds only a static INSTANCE to UiEvent; no state or behaviour.
 */
package app.spay;

public final class DefaultToken extends UiEvent {
    public static final DefaultToken INSTANCE = new DefaultToken();
}
