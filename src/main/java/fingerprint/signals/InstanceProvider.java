/*
 * Exposes a fixed FeatureFactories through ValueProvider; getValue always returns the object given
 * to the constructor.
 */
package fingerprint.signals;

public final class InstanceProvider implements ValueProvider {
    public final FeatureFactories components;

    public InstanceProvider(FeatureFactories components) {
        this.components = components;
    }

    @Override
    public Object getValue() {
        return this.components;
    }
}
