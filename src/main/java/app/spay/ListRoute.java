/*
 * Destination subtype whose only instance is created at class initialisation.
 */
package app.spay;

public final class ListRoute extends Destination {
    public static final ListRoute INSTANCE;
    static {
        INSTANCE = new ListRoute();
    }
}
