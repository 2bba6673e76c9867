package app.spay;

/** The result a feature flag reports. */
public interface FeatureResult {
}
