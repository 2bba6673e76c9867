/*
 * Feature whose evaluate returns the current value of the mutable public enabled field, boxed.
 */
package app.spay;

public final class FlagFeature implements Feature {
    public boolean enabled;
    @Override
    public Object evaluate(Callback callback) {
        return enabled;
    }

    @Override
    public void apply(FeatureResult value) {
    }
}
