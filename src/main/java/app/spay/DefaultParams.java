/*
 * BaseParams subclass whose only member is the static INSTANCE reference.
 */
package app.spay;

public final class DefaultParams extends BaseParams {
    public static final DefaultParams INSTANCE = new DefaultParams();
}
