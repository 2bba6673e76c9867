/*
 * Exposes a shared OptionsProvider instance that implements ScreenEvent, through a static field.
 */
package app.spay;

public final class OptionsProvider implements ScreenEvent {

  public static final OptionsProvider instance = new OptionsProvider();
}
