/*
 * Feature whose evaluate always returns true, and whose toString reports the config flag as the
 * constant true.
 */
package app.spay;

public final class CompoundWalletFeature implements Feature {
    @Override
    public Object evaluate(Callback callback) {
        return true;
    }

    @Override
    public void apply(FeatureResult value) {
    }

    @Override
    public String toString() {
        return "CompoundWalletFeatureImpl(isCompoundWalletEnabledByConfig=" + true + ')';
    }
}
