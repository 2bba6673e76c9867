/*
 * Exposes a shared SessionSettings instance, a BaseProfileSettings subclass, through a static
 * field.
 */
package app.spay;

public final class SessionSettings extends BaseProfileSettings {

  public static final SessionSettings instance = new SessionSettings();
}
