/*
 * Empty interface that serves as the lookup key for the feature in ComponentStore.
 */
package fingerprint.signals;

public interface FeatureMarker {
}
