/*
 * Adds only a static INSTANCE to UiEvent; the constructor stays public.
 */
package app.spay;

public final class DefaultSpec extends UiEvent {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
