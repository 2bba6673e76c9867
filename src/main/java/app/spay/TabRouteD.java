/*
 * UiEvent subtype holding one shared instance, created during class initialisation.
 */
package app.spay;

public final class TabRouteD extends UiEvent {
    public static final TabRouteD INSTANCE;
    static {
        INSTANCE = new TabRouteD();
    }
}
