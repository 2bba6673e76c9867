package app.spay;

/** An event of the SDK's screens the base view model takes without a result. */
public final class TabRouteEvent extends UiEvent {
    public static final TabRouteEvent INSTANCE = new TabRouteEvent();
}
