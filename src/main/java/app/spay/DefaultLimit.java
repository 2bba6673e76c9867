/*
 * BaseParams subclass whose only member is a shared static INSTANCE.
 */
package app.spay;

public final class DefaultLimit extends BaseParams {
    public static final DefaultLimit INSTANCE = new DefaultLimit();
}
