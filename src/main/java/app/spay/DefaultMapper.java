/*
 * BaseParams subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultMapper extends BaseParams {
    public static final DefaultMapper INSTANCE = new DefaultMapper();
}
