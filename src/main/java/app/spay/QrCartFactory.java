/*
 * Dagger factory that produces a new QrCartViewModel on each get() from five stored dependency
 * sources. The constructor only keeps references, and all resolution happens in get().
 */
package app.spay;

public final class QrCartFactory implements dagger.internal.Factory {
    public final MetricFacadeFactory metricFacadeFactory;
    public final javax.inject.Provider dataContractProvider;
    public final OrderDataSourceFactory orderDataSourceFactory;
    public final javax.inject.Provider reducerProvider;
    public final javax.inject.Provider storageProvider;

    public QrCartFactory(MetricFacadeFactory metricFacadeFactory, dagger.internal.Provider dataContractProvider, OrderDataSourceFactory orderDataSourceFactory, dagger.internal.Provider reducerProvider, dagger.internal.Provider storageProvider) {
        this.metricFacadeFactory = metricFacadeFactory;
        this.dataContractProvider = dataContractProvider;
        this.orderDataSourceFactory = orderDataSourceFactory;
        this.reducerProvider = reducerProvider;
        this.storageProvider = storageProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments resolve left to right, metric facade first and storage last. Each product is
        // cast to the parameter's type, so a mis-wired provider fails here with
        // ClassCastException.
        return new QrCartViewModel((MetricFacade) this.metricFacadeFactory.get(), (SPayDataContract) this.dataContractProvider.get(), (OrderDataSource) this.orderDataSourceFactory.get(), (SPaySdkReducer) this.reducerProvider.get(), (SPayStorage) this.storageProvider.get());
    }
}
