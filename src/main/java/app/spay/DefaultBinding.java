/*
 * Adds only a static INSTANCE to UiEvent; no state or behaviour.
 */
package app.spay;

public final class DefaultBinding extends UiEvent {
    public static final DefaultBinding INSTANCE = new DefaultBinding();
}
