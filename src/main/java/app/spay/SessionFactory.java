/*
 * get constructs a new CardListInteractor on each call, reading all eight dependencies from the
 * stored providers at call time. Argument order fixes which provider feeds which type, regardless
 * of field names: clock gives the SPaySdkReducer, network the ConfigProvider, cache the
 * AuthCaller, logger the FeaturesHandler, settings the SessionSettings and analytics the
 * CardSource.
 */
package app.spay;

public final class SessionFactory implements dagger.internal.c {
    public final SwitchProviderFactory component;
    public final StoreProvider store;
    public final javax.inject.Provider clock;
    public final javax.inject.Provider network;
    public final AuthCallerProvider cache;
    public final javax.inject.Provider logger;
    public final dagger.internal.h settings;
    public final javax.inject.Provider analytics;
    public SessionFactory(SwitchProviderFactory component, StoreProvider store, dagger.internal.h clock, dagger.internal.h network, AuthCallerProvider cache, dagger.internal.h logger, dagger.internal.h settings, dagger.internal.h analytics) {
        this.component = component;
        this.store = store;
        this.clock = clock;
        this.network = network;
        this.cache = cache;
        this.logger = logger;
        this.settings = settings;
        this.analytics = analytics;
    }

    @Override public Object get() {
        return new CardListInteractor((SwitchProvider) component.get(), (Store) store.get(), (SPaySdkReducer) clock.get(), (ConfigProvider) network.get(), (AuthCaller) cache.get(), (FeaturesHandler) logger.get(), (SessionSettings) settings.get(), (CardSource) analytics.get());
    }
}
