package app.spay;

/** A feature flag: evaluate gives its value, apply takes the result it reported. */
public interface Feature {
    Object evaluate(Callback callback);

    void apply(FeatureResult value);
}
