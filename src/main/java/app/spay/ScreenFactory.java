/*
 * Dagger factory assembling a new ScreenViewModel on each get() from seven sources: four plain
 * providers plus session-state, card-list and layout sub-factories. Nothing is resolved at
 * construction.
 */
package app.spay;

public final class ScreenFactory implements dagger.internal.Factory {
    public final MetricFacadeFactory metricFacadeFactory;
    public final javax.inject.Provider dataContractProvider;
    public final javax.inject.Provider reducerProvider;
    public final javax.inject.Provider storageProvider;
    public final SessionStateFactory sessionStateFactory;
    public final CardListSourceFactory cardListSourceFactory;
    public final LayoutFactory layoutFactory;

    public ScreenFactory(MetricFacadeFactory metricFacadeFactory, dagger.internal.Provider dataContractProvider, dagger.internal.Provider reducerProvider, dagger.internal.Provider storageProvider, SessionStateFactory sessionStateFactory, CardListSourceFactory cardListSourceFactory, LayoutFactory layoutFactory) {
        this.metricFacadeFactory = metricFacadeFactory;
        this.dataContractProvider = dataContractProvider;
        this.reducerProvider = reducerProvider;
        this.storageProvider = storageProvider;
        this.sessionStateFactory = sessionStateFactory;
        this.cardListSourceFactory = cardListSourceFactory;
        this.layoutFactory = layoutFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Dependencies resolve in argument order. Every product but layoutFactory's is cast, so a
        // wrong provider type throws ClassCastException here. When wired by SPayComponentImpl, the
        // reducer and storage providers are DoubleCheck-wrapped, so every screen model built there
        // gets the same reducer and storage instances.
        return new ScreenViewModel((MetricFacade) this.metricFacadeFactory.get(), (SPayDataContract) this.dataContractProvider.get(), (SPaySdkReducer) this.reducerProvider.get(), (SPayStorage) this.storageProvider.get(), (SessionState) this.sessionStateFactory.get(), (CardListSource) this.cardListSourceFactory.get(),  this.layoutFactory.get());
    }
}
