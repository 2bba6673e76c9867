package app.spay;

/** An event of the SDK's screens the base view model takes without a result. */
public final class CardScreenEvent extends UiEvent {
    public static final CardScreenEvent INSTANCE = new CardScreenEvent();
}
