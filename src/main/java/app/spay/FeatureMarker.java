/*
 * Interface extending Listener without declaring any methods of its own.
 */
package app.spay;

public interface FeatureMarker extends Listener {
}
