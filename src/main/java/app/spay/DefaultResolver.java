/*
 * Resolver implementation with no methods of its own, shared via INSTANCE.
 */
package app.spay;

public final class DefaultResolver implements Resolver {
    public static final DefaultResolver INSTANCE = new DefaultResolver();
}
