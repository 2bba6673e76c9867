package app.spay;

/**
 * Builds a new ScreenViewModel on each get, asking every provider for its value at that moment.
 */
public final class ScreenFactory implements dagger.internal.c {
    public final MetricFacadeFactory metricFacadeFactory;
    public final javax.inject.Provider dataContractProvider;
    public final javax.inject.Provider reducerProvider;
    public final javax.inject.Provider storageProvider;
    public final SessionStateFactory sessionStateFactory;
    public final CardListSourceFactory cardListSourceFactory;
    public final com.google.firebase.perf.injection.modules.e layoutFactory;

    public ScreenFactory(MetricFacadeFactory metricFacadeFactory, dagger.internal.h dataContractProvider, dagger.internal.h reducerProvider, dagger.internal.h storageProvider, SessionStateFactory sessionStateFactory, CardListSourceFactory cardListSourceFactory, com.google.firebase.perf.injection.modules.e layoutFactory) {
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
        // Casts follow the constructor's parameter order. A provider of the wrong type fails with
        // ClassCastException here, not when the factory is built.
        return new ScreenViewModel((MetricFacade) this.metricFacadeFactory.get(), (SPayDataContract) this.dataContractProvider.get(), (SPaySdkReducer) this.reducerProvider.get(), (SPayStorage) this.storageProvider.get(), (SessionState) this.sessionStateFactory.get(), (CardListSource) this.cardListSourceFactory.get(), (androidx.compose.foundation.layout.y) this.layoutFactory.get());
    }
}
