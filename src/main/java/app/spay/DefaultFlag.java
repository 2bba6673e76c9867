/*
 * Adds only a static INSTANCE to UiEvent; the constructor stays public.
 */
package app.spay;

public final class DefaultFlag extends UiEvent {
    public static final DefaultFlag INSTANCE = new DefaultFlag();
}
