/*
 * BaseOption subclass whose only member is the static INSTANCE reference.
 */
package app.spay;

public final class EmptyConfig extends BaseOption {
    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
