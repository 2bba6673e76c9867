/*
 * BaseOption subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultStore extends BaseOption {
    public static final DefaultStore INSTANCE = new DefaultStore();
}
