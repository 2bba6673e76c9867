package app.spay;

/** An event a screen sends to its view model. */
public abstract class UiEvent {
}
