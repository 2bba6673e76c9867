/*
 * Feature whose evaluate returns Boolean.TRUE for every mode, while toString depends on mode: mode
 * 0 gives a fixed text with the flag true.
 */
package app.spay;

public final class HelperCardFeature implements Feature {
    public final int mode;
    public HelperCardFeature(int mode) { this.mode = mode; }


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

    @Override public String toString() {
        switch (mode) {
            case 0: return "HelperCreditCardFeatureHandlerImpl(isHelperCreditCardEnabledByConfig=" + true + ')';
            // Any mode other than 0, e.g. 1, falls back to Object.toString, the class name plus
            // hash.
            default: return super.toString();
        }
    }

    private void handleHelperCreditCardEnabled(FeatureResult featureState) {
    }

    private void handleHelperCreditCardEnabledFromLocalProperties(FeatureResult featureState) {
    }
}
