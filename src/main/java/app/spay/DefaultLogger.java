/*
 * BaseOption subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultLogger extends BaseOption {
    public static final DefaultLogger INSTANCE = new DefaultLogger();
}
