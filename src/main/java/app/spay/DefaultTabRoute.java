/*
 * TabDestination subtype with one shared instance, built at class initialisation.
 */
package app.spay;

public final class DefaultTabRoute extends TabDestination {
    public static final DefaultTabRoute INSTANCE;
    static {
        INSTANCE = new DefaultTabRoute();
    }
}
