/*
 * Dagger factory that builds a new CheckoutViewModel on each get() call, from a metric-facade
 * factory and three providers that the constructor only stores.
 */
package app.spay;

public final class CheckoutViewModelFactory implements dagger.internal.Factory {
    public final MetricFacadeFactory metricFacadeFactory;
    public final javax.inject.Provider dataContractProvider;
    public final javax.inject.Provider reducerProvider;
    public final javax.inject.Provider storageProvider;

    public CheckoutViewModelFactory(MetricFacadeFactory metricFacadeFactory, dagger.internal.Provider dataContractProvider, dagger.internal.Provider reducerProvider, dagger.internal.Provider storageProvider) {
        this.metricFacadeFactory = metricFacadeFactory;
        this.dataContractProvider = dataContractProvider;
        this.reducerProvider = reducerProvider;
        this.storageProvider = storageProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The metric facade is resolved first, ahead of the three providers, and is passed as the
        // last constructor argument. The other results are cast, so a mis-wired provider throws
        // ClassCastException here.
        MetricFacade metricFacade = (MetricFacade) this.metricFacadeFactory.get();
        return new CheckoutViewModel((SPayDataContract) this.dataContractProvider.get(), (SPaySdkReducer) this.reducerProvider.get(), (SPayStorage) this.storageProvider.get(), metricFacade);
    }
}
