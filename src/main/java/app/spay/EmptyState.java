/*
 * BaseSettings subclass whose only member is a shared static INSTANCE.
 */
package app.spay;

public final class EmptyState extends BaseSettings {
    public static final EmptyState INSTANCE = new EmptyState();
}
