/*
 * OrderState subtype with a single instance, created at class initialisation.
 */
package app.spay;

public final class SheetRoute extends OrderState {
    public static final SheetRoute INSTANCE;
    static {
        INSTANCE = new SheetRoute();
    }
}
