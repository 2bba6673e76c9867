package app.spay;

/** An event of the SDK's screens the base view model takes without a result. */
public final class SecureCardStateEvent extends UiEvent {
    public static final SecureCardStateEvent INSTANCE = new SecureCardStateEvent();
}
