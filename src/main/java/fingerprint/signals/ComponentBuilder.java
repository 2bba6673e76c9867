/*
 * Builds a runtime component object by setting its fields in dependency order. After checking that
 * a context was set, it wraps the context in a factory and creates the executor, backend and
 * persistence providers from it. It then builds field g from those providers and a scheduler. Each
 * later step reads fields set by earlier ones, so reordering the steps would pass null providers
 * along.
 */
package fingerprint.signals;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds the transport runtime component; the context must be set first.
 */
public final class ComponentBuilder {

    public Context context;

    public com.google.android.datatransport.runtime.k build() {
        // Failing here keeps a null context out of every provider built below, so callers must
        // assign the public context field before calling build.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final com.google.android.datatransport.runtime.k component = new com.google.android.datatransport.runtime.k();
        component.a = com.google.android.datatransport.runtime.dagger.internal.a_2.a(com.google.android.datatransport.runtime.o.a_2.a);
        component.b = new com.google.android.datatransport.runtime.dagger.internal.c<>(context);
        // The same context factory is read back into locals and handed to the backend, persistence
        // and scheduling constructors.
        com.google.android.datatransport.runtime.dagger.internal.c instanceFactory = component.b;
        component.c = com.google.android.datatransport.runtime.dagger.internal.a_2.a(new com.google.android.datatransport.runtime.backends.j(instanceFactory, new com.google.android.datatransport.runtime.backends.h(instanceFactory)));
        com.google.android.datatransport.runtime.dagger.internal.c instanceFactory2 = component.b;
        component.d = new com.google.android.datatransport.runtime.scheduling.persistence.v(instanceFactory2);
        javax.inject.Provider persistenceProvider = com.google.android.datatransport.runtime.dagger.internal.a_2.a(new com.google.android.datatransport.runtime.scheduling.persistence.e(instanceFactory2));
        component.e = persistenceProvider;
        // Field f is built from d and e, so both must already be assigned.
        component.f = com.google.android.datatransport.runtime.dagger.internal.a_2.a(new com.google.android.datatransport.runtime.scheduling.persistence.m(component.d, persistenceProvider));
        com.google.android.datatransport.runtime.scheduling.e schedulingConfig = new com.google.android.datatransport.runtime.scheduling.e();
        com.google.android.datatransport.runtime.dagger.internal.c instanceFactory3 = component.b;
        // This one scheduler object is shared by all three parts passed to the final constructor.
        com.google.android.datatransport.runtime.scheduling.f scheduler = new com.google.android.datatransport.runtime.scheduling.f(instanceFactory3, component.f, schedulingConfig);
        javax.inject.Provider<Executor> executorProvider = component.a;
        javax.inject.Provider backendProvider = component.c;
        // The store provider fills two parameters of some constructors, so both receive the same
        // object.
        javax.inject.Provider storeProvider = component.f;
        component.g = com.google.android.datatransport.runtime.dagger.internal.a_2.a(new com.google.android.datatransport.runtime.v(
                new com.google.android.datatransport.runtime.scheduling.c(executorProvider, backendProvider, scheduler, storeProvider, storeProvider),
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.l(instanceFactory3, backendProvider, component.f, scheduler, executorProvider, storeProvider, storeProvider),
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.n(executorProvider, storeProvider, scheduler, storeProvider)));
        return component;
    }

}
