/*
 * Feature whose evaluate returns Boolean.TRUE whatever the mode, since both switch branches give
 * the same value; mode is stored but the result does not depend on it.
 */
package app.spay;

public final class ToggleFeature implements Feature {
    public final int mode;
    public ToggleFeature(int mode) { this.mode = mode; }


    @Override
    public Object evaluate(Callback callback) {
        switch (mode) {
            case 0: return Boolean.TRUE;
            default: return Boolean.TRUE;
        }
    }

    @Override
    public void apply(FeatureResult value) {
        int mode = this.mode;
    }

    private void handleComplianceFullSdkAccessEnabled(FeatureResult featureState) {
    }

    private void handleComplianceFullSdkAccessEnabledFromLocalProperties(FeatureResult featureState) {
    }
}
