/*
 * Adds only a static INSTANCE to UiEvent; the default constructor stays public.
 */
package app.spay;

public final class DefaultAction extends UiEvent {
    public static final DefaultAction INSTANCE = new DefaultAction();
}
