/*
 * Destination subtype with a single shared instance, created at class load.
 */
package app.spay;

public final class DialogRoute extends Destination {
    public static final DialogRoute INSTANCE;
    static {
        INSTANCE = new DialogRoute();
    }
}
