/*
 * UiEvent subtype with a single instance, created once at class load.
 */
package app.spay;

public final class TabRouteE extends UiEvent {
    public static final TabRouteE INSTANCE;
    static {
        INSTANCE = new TabRouteE();
    }
}
