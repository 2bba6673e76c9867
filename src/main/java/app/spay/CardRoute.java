/*
 * Destination subtype with one shared instance, created when the class initialises.
 */
package app.spay;

public final class CardRoute extends Destination {
    public static final CardRoute INSTANCE;
    static {
        INSTANCE = new CardRoute();
    }
}
