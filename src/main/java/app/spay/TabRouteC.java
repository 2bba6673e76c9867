/*
 * UiEvent subtype whose single instance is built when the class loads.
 */
package app.spay;

public final class TabRouteC extends UiEvent {
    public static final TabRouteC INSTANCE;
    static {
        INSTANCE = new TabRouteC();
    }
}
