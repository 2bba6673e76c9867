/*
 * BaseOption subclass whose only member is a shared static INSTANCE.
 */
package app.spay;

public final class DefaultCache extends BaseOption {
    public static final DefaultCache INSTANCE = new DefaultCache();
}
