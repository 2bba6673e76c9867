package app.spay;

/**
 * Interface extending Listener and declaring no further methods.
 */
public interface SettingsMarker extends Listener {
}
