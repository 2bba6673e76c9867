package app.spay;

/**
 * BaseSettings subclass whose only member is a shared static INSTANCE.
 */
public final class DefaultHolder extends BaseSettings {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
