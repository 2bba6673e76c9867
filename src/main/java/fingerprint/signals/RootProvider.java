/*
 * Builds the object graph for an AppContext each time get() is called. The component becomes the
 * module provider; raw and cache providers are derived from it, and a lock provider is derived
 * from those two through CommonRepositoryProvider. A one-entry map keyed by Object.class holds the
 * lock provider, and a clock provider is made from a RegistryFactory over that map. Every provider
 * is stored in a new FeatureFactories, which is wrapped in an InstanceProvider.
 */
package fingerprint.signals;

import java.util.LinkedHashMap;

public final class RootProvider implements javax.inject.a_2 {
    public final AppContext component;

    public RootProvider(AppContext component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        FeatureFactories impl = new FeatureFactories();
        impl.moduleProvider = dagger.internal.d.a(component);
        dagger.internal.h rawProvider = dagger.internal.b_2.a(dagger.internal.i.a(impl.moduleProvider));
        impl.rawProvider = rawProvider;
        dagger.internal.h dataAccessProvider = dagger.internal.b_2.a(dagger.internal.i.a(impl.moduleProvider));
        impl.cacheProvider = dataAccessProvider;
        // Must come after rawProvider and cacheProvider exist, because it is built from both.
        dagger.internal.h repositoryProvider = dagger.internal.b_2.a(dagger.internal.i.a(new CommonRepositoryProvider(rawProvider, dataAccessProvider, 0)));
        impl.lockProvider = repositoryProvider;
        int unusedSize = dagger.internal.f.b;
        LinkedHashMap tmp = androidx.cardview.widget.a_2.o(1);
        // The map's single entry points at the lock provider, so the RegistryFactory sees it under
        // Object.class.
        tmp.put(Object.class, dagger.internal.i.a(repositoryProvider));
        dagger.internal.f baseRepository = new dagger.internal.f<>(tmp);
        impl.clockProvider = dagger.internal.b_2.a(dagger.internal.i.a(new RegistryFactory(baseRepository, 0)));
        return new InstanceProvider(impl);
    }
}
