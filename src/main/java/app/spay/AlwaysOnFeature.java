/*
 * Feature implementation whose evaluate returns true for any callback, without reading it.
 */
package app.spay;

public final class AlwaysOnFeature implements Feature {
    @Override
    public Object evaluate(Callback callback) {
        return true;
    }

    @Override
    public void apply(FeatureResult value) {
    }
}
