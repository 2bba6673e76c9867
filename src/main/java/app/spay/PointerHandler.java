/*
 * Single FraudDenyResult instance built with a null object and mode 4.
 */
package app.spay;

public final class PointerHandler extends FraudDenyResult {
    public static final PointerHandler INSTANCE;
    static {
        INSTANCE = new PointerHandler(null, 4);
    }

    public PointerHandler(Object obj, int mode) { super(obj, mode);}
}
