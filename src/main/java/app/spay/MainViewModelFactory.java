/*
 * Dagger factory that assembles a MainViewModel from twenty-eight dependencies, each held as a
 * provider or a sub-factory. The constructor only stores its arguments, and nothing is resolved
 * until get() runs. Each get() call pulls every dependency at that moment and builds a new
 * MainViewModel. Whether two calls share a dependency therefore depends on whether the provider
 * passed in caches its result. The order of the parameters, the fields and the arguments to
 * MainViewModel must stay aligned, because many parameters share the dagger.internal.Provider type
 * and a swap would still compile.
 */
package app.spay;

public final class MainViewModelFactory implements dagger.internal.Factory{

    /**
     * Fields are typed as the javax interface even though the constructor receives
     * dagger.internal.Provider values. The cast to the concrete dependency type happens only
     * inside get().
     */
    public final javax.inject.Provider storageProvider;
    public final javax.inject.Provider dataContractProvider;
    public final EventHandlerFactory eventHandlerFactory;
    public final SPayViewModelFactory sPayViewModelFactory;
    public final FraudMonUseCaseFactory fraudMonUseCaseFactory;
    public final OrderUseCaseFactory orderUseCaseFactory;
    public final PaymentModelFactory paymentModelFactory;
    public final GetPayOnlineUseCaseFactory getPayOnlineUseCaseFactory;
    /**
     * Declared as ProviderFactory, but get() casts its product to FingerprintViewModel, so the
     * factory passed in must yield that type.
     */
    public final ProviderFactory fingerprintFactory;
    public final CardsUseCaseFactory cardsUseCaseFactory;
    public final ConfirmUseCaseFactory confirmUseCaseFactory;
    public final CompositeUseCaseFactory compositeUseCaseFactory;
    public final javax.inject.Provider featuresHandlerProvider;
    public final javax.inject.Provider sessionKeeperProvider;
    public final javax.inject.Provider reducerProvider;
    public final ProfileUseCaseFactory profileUseCaseFactory;
    public final BankAppUseCaseFactory bankAppUseCaseFactory;
    public final javax.inject.Provider remoteConfigProvider;
    public final MerchantDataFactory merchantDataFactory;
    public final javax.inject.Provider tokenRepositoryProvider;
    /**
     * get() casts this factory's product to Glide's MemoryCache, so the passed factory must
     * produce one.
     */
    public final ImageCacheFactory imageCacheFactory;
    public final MetricFacadeFactory metricFacadeFactory;
    public final javax.inject.Provider paymentApiProvider;
    public final javax.inject.Provider paymentServiceProvider;
    public final ReducerStoreFactory reducerStoreFactory;
    public final javax.inject.Provider deviceInfoProvider;


    /**
     * The only field kept as dagger.internal.Provider rather than the javax interface. get() casts
     * its value to ResourceProvider.
     */
    public final dagger.internal.Provider resourcesProvider;

    public final javax.inject.Provider localeProvider;

    /**
     * Each argument is assigned unchanged, with no null checks and no resolution. A null argument
     * surfaces only as a NullPointerException when get() dereferences it.
     */
    public MainViewModelFactory(dagger.internal.Provider storageProvider, dagger.internal.Provider dataContractProvider, EventHandlerFactory eventHandlerFactory, SPayViewModelFactory sPayViewModelFactory, FraudMonUseCaseFactory fraudMonUseCaseFactory, OrderUseCaseFactory orderUseCaseFactory, PaymentModelFactory paymentModelFactory, GetPayOnlineUseCaseFactory getPayOnlineUseCaseFactory, ProviderFactory fingerprintFactory, CardsUseCaseFactory cardsUseCaseFactory, ConfirmUseCaseFactory confirmUseCaseFactory, CompositeUseCaseFactory compositeUseCaseFactory, dagger.internal.Provider featuresHandlerProvider, dagger.internal.Provider sessionKeeperProvider, dagger.internal.Provider reducerProvider, ProfileUseCaseFactory profileUseCaseFactory, BankAppUseCaseFactory bankAppUseCaseFactory, dagger.internal.Provider remoteConfigProvider, MerchantDataFactory merchantDataFactory, dagger.internal.Provider tokenRepositoryProvider, ImageCacheFactory imageCacheFactory, MetricFacadeFactory metricFacadeFactory, dagger.internal.Provider paymentApiProvider, dagger.internal.Provider paymentServiceProvider,

            ReducerStoreFactory reducerStoreFactory,
            dagger.internal.Provider deviceInfoProvider,
            dagger.internal.Provider resourcesProvider,    dagger.internal.Provider localeProvider) {
        this.storageProvider = storageProvider;
        this.dataContractProvider = dataContractProvider;
        this.eventHandlerFactory = eventHandlerFactory;
        this.sPayViewModelFactory = sPayViewModelFactory;
        this.fraudMonUseCaseFactory = fraudMonUseCaseFactory;
        this.orderUseCaseFactory = orderUseCaseFactory;
        this.paymentModelFactory = paymentModelFactory;
        this.getPayOnlineUseCaseFactory = getPayOnlineUseCaseFactory;
        this.fingerprintFactory = fingerprintFactory;
        this.cardsUseCaseFactory = cardsUseCaseFactory;
        this.confirmUseCaseFactory = confirmUseCaseFactory;
        this.compositeUseCaseFactory = compositeUseCaseFactory;
        this.featuresHandlerProvider = featuresHandlerProvider;
        this.sessionKeeperProvider = sessionKeeperProvider;
        this.reducerProvider = reducerProvider;
        this.profileUseCaseFactory = profileUseCaseFactory;
        this.bankAppUseCaseFactory = bankAppUseCaseFactory;
        this.remoteConfigProvider = remoteConfigProvider;
        this.merchantDataFactory = merchantDataFactory;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.imageCacheFactory = imageCacheFactory;
        this.metricFacadeFactory = metricFacadeFactory;
        this.paymentApiProvider = paymentApiProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.reducerStoreFactory = reducerStoreFactory;
        this.deviceInfoProvider = deviceInfoProvider;
        this.resourcesProvider = resourcesProvider;
        this.localeProvider = localeProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Java evaluates these arguments left to right, so dependencies resolve in parameter
        // order: storage first and locale last. Every product except eventHandlerFactory's is
        // cast, and a wrong type throws ClassCastException here. When wired by SPayComponentImpl,
        // the storage, token repository, payment API, payment service, session keeper, reducer and
        // resources providers are DoubleCheck-wrapped. Those seven therefore hand every
        // MainViewModel the same cached instances.
        return new MainViewModel((SPayStorage) this.storageProvider.get(), (SPayDataContract) this.dataContractProvider.get(), this.eventHandlerFactory.get(), (BaseSpayViewModel) this.sPayViewModelFactory.get(), (FraudMonUseCase) this.fraudMonUseCaseFactory.get(), (OrderUseCase) this.orderUseCaseFactory.get(), (PaymentModel2) this.paymentModelFactory.get(), (GetPayOnlineUseCase) this.getPayOnlineUseCaseFactory.get(), (FingerprintViewModel) this.fingerprintFactory.get(), (CardsUseCase) this.cardsUseCaseFactory.get(), (ConfirmUseCase) this.confirmUseCaseFactory.get(), (CompositeUseCase) this.compositeUseCaseFactory.get(), (FeaturesHandler) this.featuresHandlerProvider.get(), (SessionKeeper) this.sessionKeeperProvider.get(), (SPaySdkReducer) this.reducerProvider.get(), (ProfileUseCase) this.profileUseCaseFactory.get(), (BankAppUseCase) this.bankAppUseCaseFactory.get(), (RemoteConfig) this.remoteConfigProvider.get(), (MerchantData) this.merchantDataFactory.get(), (TokenRepository) this.tokenRepositoryProvider.get(), (com.bumptech.glide.load.engine.cache.MemoryCache) this.imageCacheFactory.get(), (MetricFacade) this.metricFacadeFactory.get(), (PaymentApi) this.paymentApiProvider.get(), (PaymentService) this.paymentServiceProvider.get(), (ReducerStore) this.reducerStoreFactory.get(), (DeviceInfo) this.deviceInfoProvider.get(), (ResourceProvider) this.resourcesProvider.get(), (LocaleProvider) this.localeProvider.get());
    }
}
