/*
 * UiEvent subclass whose only member is the static INSTANCE reference.
 */
package app.spay;

public final class DefaultRule extends UiEvent {
    public static final DefaultRule INSTANCE = new DefaultRule();
}
