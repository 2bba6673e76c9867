/*
 * Holds dependency-injection providers as mutable public fields with no logic; InstanceProvider
 * returns an instance of it as its value.
 */
package fingerprint.signals;

public final class FeatureFactories implements FeatureMarker {
    public dagger.internal.Provider cacheProvider;
    public dagger.internal.Provider clockProvider;
    public dagger.internal.Provider lockProvider;
    public dagger.internal.Provider rawProvider;
    public dagger.internal.InstanceFactory moduleProvider;
}
