package fingerprint.signals;

public final class FeatureFactories implements FeatureMarker {
    public dagger.internal.h cacheProvider;
    public dagger.internal.h clockProvider;
    public dagger.internal.h lockProvider;
    public dagger.internal.h rawProvider;
    public dagger.internal.d moduleProvider;
}
