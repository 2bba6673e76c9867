/*
 * Route subtype with a single instance, created once when the class initialises.
 */
package app.spay;

public final class DefaultRoute extends Route {
    public static final DefaultRoute INSTANCE;
    static {
        INSTANCE = new DefaultRoute();
    }
}
