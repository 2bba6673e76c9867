/*
 * BaseSettings subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultMode extends BaseSettings {
    public static final DefaultMode INSTANCE = new DefaultMode();
}
