package app.spay;

/** An event of the SDK's screens the base view model takes without a result. */
public final class TabRouteChangeEvent extends UiEvent {
    public static final TabRouteChangeEvent INSTANCE = new TabRouteChangeEvent();
}
