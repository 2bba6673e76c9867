/*
 * Wraps one FeatureMarker; LazyFeatureProvider builds this holder and caches it.
 */
package fingerprint.signals;

public final class FeatureHolder implements Marker {
    public final FeatureMarker feature;

    public FeatureHolder(FeatureMarker feature) {
        this.feature = feature;
    }
}
