package app.spay;

/**
 * Declares no methods; implementing it only tags a type as this kind.
 */
public interface ScreenEvent {
    /** A screen's main button was tapped (DebouncedClickListener). */
    ScreenEvent BUTTON_CLICKED = new ScreenEvent() { };
}
