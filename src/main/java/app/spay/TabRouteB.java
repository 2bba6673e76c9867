/*
 * UiEvent subtype with one shared instance, created at class initialisation.
 */
package app.spay;

public final class TabRouteB extends UiEvent {
    public static final TabRouteB INSTANCE;
    static {
        INSTANCE = new TabRouteB();
    }
}
