/*
 * Three separate UiEvent instances, FIRST, SECOND and THIRD, each created once when the class
 * loads.
 */
package app.spay;

public final class TabRouteA extends UiEvent {
    public static final TabRouteA FIRST;
    public static final TabRouteA THIRD;
    public static final TabRouteA SECOND;
    static {
        FIRST = new TabRouteA();
        SECOND = new TabRouteA();
        THIRD = new TabRouteA();
    }
}
