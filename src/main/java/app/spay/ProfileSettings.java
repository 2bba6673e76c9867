/*
 * Exposes a shared ProfileSettings instance, a BaseProfileSettings subclass, through a static
 * field.
 */
package app.spay;

public final class ProfileSettings extends BaseProfileSettings {

  public static final ProfileSettings instance = new ProfileSettings();
}
