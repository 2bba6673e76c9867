package app.spay;

/** An event a screen sends to its view model. */
public abstract class UiEvent {
    /** What the event hands its view model (RevokeFail). */
    public Object createInteractor() {
        return null;
    }
}
