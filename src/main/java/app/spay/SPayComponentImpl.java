/*
 * Builds the dependency graph for the view models in one constructor and ends with a single
 * provider over a class-to-factory map. Shared infrastructure comes first. The storage, token
 * repository, payment API, payment service, reducer, session keeper and resource providers are
 * wrapped in DoubleCheck, so each yields one cached instance for this component. Use-case
 * factories and view-model factories are then layered on top of them. Each factory receives fields
 * or locals already built above. Because the fields are final, the compiler rejects any reorder
 * that reads one before it is assigned.
 */
package app.spay;

public final class SPayComponentImpl {
    /**
     * Parent component. The context factory, network config, token store, payment client, features
     * handler, data contract, metrics and error parser come from it rather than being built here.
     * So do the session state, remote config, settings, device info, locale and analytics config.
     */
    public final SPayAppComponent appComponent;
    /**
     * Kept as a field, and also fed to ImageCacheFactory, LayoutFactory, the web SdkModuleFactory
     * and the order factory's SPayModuleProvider.
     */
    public final SdkModule activity;
    public final SdkModule stateHolder;
    public final dagger.internal.Provider storageProvider;
    public final ImageCacheFactory imageCacheFactory;
    public final dagger.internal.Provider tokenRepositoryProvider;
    public final dagger.internal.Provider paymentApiProvider;
    public final dagger.internal.Provider paymentServiceProvider;
    public final LayoutFactory layoutFactory;
    public final SPayRepositoryProvider repositoryProvider;
    public final dagger.internal.Provider reducerProvider;
    public final EventHandlerFactory eventHandlerFactory;
    public final SPayViewModelFactory sPayViewModelFactory;
    public final FraudMonUseCaseFactory fraudMonUseCaseFactory;
    public final OrderUseCaseFactory orderUseCaseFactory;
    public final PaymentModelFactory paymentModelFactory;
    public final GetPayOnlineUseCaseFactory getPayOnlineUseCaseFactory;
    public final ProviderFactory fingerprintFactory;
    public final CardsUseCaseFactory cardsUseCaseFactory;
    public final ConfirmUseCaseFactory confirmUseCaseFactory;
    public final BonusUseCaseFactory bonusUseCaseFactory;
    public final PromoUseCaseFactory promoUseCaseFactory;
    public final MerchantUseCaseFactory merchantUseCaseFactory;
    public final CompositeUseCaseFactory compositeUseCaseFactory;
    public final dagger.internal.Provider sessionKeeperProvider;
    public final ProfileUseCaseFactory profileUseCaseFactory;
    public final BankAppUseCaseFactory bankAppUseCaseFactory;
    public final MerchantDataFactory merchantDataFactory;
    public final ReducerStoreFactory reducerStoreFactory;
    public final dagger.internal.Provider resourcesProvider;
    public final MainViewModelFactory mainViewModelFactory;
    /**
     * Declared as ProfileUseCaseFactory like profileUseCaseFactory, but built through a
     * four-argument constructor and registered under ProfileViewModel.
     */
    public final ProfileUseCaseFactory splashViewModelFactory;
    public final StatusViewModelFactory statusViewModelFactory;
    public final OtpViewModelFactory otpViewModelFactory;
    public final CardsViewModelFactory cardsViewModelFactory;
    public final PartsViewModelFactory partsViewModelFactory;
    public final ProviderFactory biometryViewModelFactory;
    public final BnplViewModelFactory bnplViewModelFactory;
    public final ResultViewModelFactory resultViewModelFactory;
    public final PaymentViewModelFactory paymentViewModelFactory;
    public final PartsViewModelFactory partsDetailsViewModelFactory;
    public final WebViewModelFactory webViewModelFactory;
    public final ResultViewModelFactory resultDetailsViewModelFactory;
    public final OrderViewModelFactory orderViewModelFactory;
    public final ScreenFactory screenViewModelFactory;
    public final ConsentViewModelFactory consentViewModelFactory;
    public final PaymentViewModelFactory paymentDetailsViewModelFactory;
    public final QrCartFactory qrCartViewModelFactory;
    public final BankListViewModelFactory bankListViewModelFactory;
    public final ErrorViewModelFactory errorViewModelFactory;
    public final SuccessViewModelFactory successViewModelFactory;
    public final LimitViewModelFactory limitViewModelFactory;
    public final StatusViewModelFactory statusDetailsViewModelFactory;
    public final PartPayViewModelFactory partPayViewModelFactory;
    public final OtpViewModelFactory otpDetailsViewModelFactory;
    public final CheckoutViewModelFactory checkoutViewModelFactory;
    public final InfoViewModelFactory infoViewModelFactory;
    public final LogoutViewModelFactory logoutViewModelFactory;
    /**
     * Cached provider wrapping the class-to-factory map built at the end of the constructor.
     */
    public final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * coreModule feeds most use-case factories. locationModule reaches both token factories.
     * cardListModule, layoutModule, widgetModule, networkModule, configModule and sessionHolder
     * each reach exactly one factory. stateHolder and activity are stored as fields.
     */
    public SPayComponentImpl(SPayAppComponent appComponent, SdkModule cardListModule, SdkModule coreModule, SdkModule stateHolder, SdkModule activity, SdkModule sessionHolder, SdkModule networkModule, SdkModule configModule, SdkModule layoutModule, SdkModule locationModule, SdkModule widgetModule) {
        this.appComponent = appComponent;
        this.activity = activity;
        this.stateHolder = stateHolder;
        // DoubleCheck.provider memoises the product, so every consumer handed storageProvider gets
        // one shared storage object. asDaggerProvider adapts the plain factory to the provider
        // type that DoubleCheck accepts.
        this.storageProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new StorageFactory(coreModule, 1)));
        dagger.internal.Factory contextFactory = appComponent.contextFactory;
        // This single ImageCacheFactory feeds the token source below and is also handed to
        // MainViewModelFactory and OrderViewModelFactory.
        this.imageCacheFactory = new ImageCacheFactory(activity, contextFactory);
        // The cached token source, built from the location module, image cache and network config,
        // is combined with the parent's token store into the cached token repository.
        dagger.internal.Provider tokenSourceProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new TokenSourceFactory(locationModule, this.imageCacheFactory, appComponent.networkConfig, 0)));
        dagger.internal.Provider tokenStoreProvider = appComponent.tokenStoreProvider;
        this.tokenRepositoryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new TokenRepositoryFactory(locationModule, tokenSourceProvider, tokenStoreProvider)));
        // The payment API needs the token repository, so it must follow it. The payment service
        // then needs the API, the parent's payment client and the features handler. The repository
        // source after that needs the service, forming one chain from tokens to repository.
        this.paymentApiProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new PaymentApiFactory(configModule, this.tokenRepositoryProvider, 0)));
        dagger.internal.Provider paymentClientProvider = appComponent.paymentClientProvider;
        dagger.internal.Provider featuresHandlerProvider = appComponent.featuresHandlerProvider;
        this.paymentServiceProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new PaymentServiceFactory(networkModule, this.paymentApiProvider, paymentClientProvider, featuresHandlerProvider, 2)));
        // One LayoutFactory is reused by the repository source below and by ScreenFactory.
        this.layoutFactory = new LayoutFactory(activity, 1);
        dagger.internal.Factory sourceContextFactory = appComponent.contextFactory;
        // CoreSourceFactory is constructed again for the reducer a few lines down, with different
        // inputs and trailing 0. The two results are separate cached providers.
        dagger.internal.Provider repositorySourceProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new CoreSourceFactory(coreModule, sourceContextFactory, this.paymentServiceProvider, this.layoutFactory, 1)));
        dagger.internal.Provider dataContractProvider = appComponent.dataContractProvider;
        MetricFacadeFactory metricFacadeFactory = appComponent.metricFacadeFactory;
        ErrorParserFactory errorParserFactory = appComponent.errorParserFactory;
        // A plain SPayRepositoryProvider without DoubleCheck. Through the local repository alias
        // it is the repository argument to most use-case factories below.
        this.repositoryProvider = new SPayRepositoryProvider(coreModule, repositorySourceProvider, dataContractProvider, featuresHandlerProvider, metricFacadeFactory, errorParserFactory);
        // The cached reducer is passed to many factories that follow, so every view model built
        // here shares one reducer instance.
        this.reducerProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new CoreSourceFactory(coreModule, this.storageProvider, dataContractProvider, metricFacadeFactory, 0)));
        SPayRepositoryProvider repository = this.repositoryProvider;
        NetworkConfig networkConfig = appComponent.networkConfig;
        // EventHandlerFactory and SPayViewModelFactory on the next line receive identical argument
        // lists.
        this.eventHandlerFactory = new EventHandlerFactory(coreModule, repository, networkConfig, this.reducerProvider, dataContractProvider, featuresHandlerProvider, this.tokenRepositoryProvider);
        this.sPayViewModelFactory = new SPayViewModelFactory(coreModule, repository, networkConfig, this.reducerProvider, dataContractProvider, featuresHandlerProvider, this.tokenRepositoryProvider);
        // One DeviceDataFactory is shared by the fraud-monitoring and pay-online use-case
        // factories.
        DeviceDataFactory deviceDataFactory = new DeviceDataFactory(coreModule, 1);
        this.fraudMonUseCaseFactory = new FraudMonUseCaseFactory(coreModule, repository, this.reducerProvider, deviceDataFactory);
        this.orderUseCaseFactory = new OrderUseCaseFactory(coreModule, repository, this.reducerProvider, 1);
        this.paymentModelFactory = new PaymentModelFactory(coreModule, repository, this.reducerProvider, featuresHandlerProvider);
        this.getPayOnlineUseCaseFactory = new GetPayOnlineUseCaseFactory(coreModule, repository, this.reducerProvider, dataContractProvider, this.storageProvider, featuresHandlerProvider, deviceDataFactory);
        this.fingerprintFactory = new ProviderFactory(coreModule, appComponent.sessionStateFactory, this.storageProvider, this.reducerProvider, metricFacadeFactory);
        this.cardsUseCaseFactory = new CardsUseCaseFactory(coreModule, appComponent.sessionStateFactory, dataContractProvider, 0);
        this.confirmUseCaseFactory = new ConfirmUseCaseFactory(coreModule, dataContractProvider);
        this.bonusUseCaseFactory = new BonusUseCaseFactory(coreModule, repository, dataContractProvider, 0);
        // This card-list source, the second PromoUseCaseFactory (built without the core module)
        // and the cart factory are locals used only as inputs to CompositeUseCaseFactory.
        CardListSourceFactory moduleCardListFactory = new CardListSourceFactory(coreModule, repository, dataContractProvider);
        this.promoUseCaseFactory = new PromoUseCaseFactory(coreModule, repository, dataContractProvider);
        PromoUseCaseFactory repositoryPromoFactory = new PromoUseCaseFactory(repository, dataContractProvider);
        CartUseCaseFactory cartUseCaseFactory = new CartUseCaseFactory(repository, this.reducerProvider, featuresHandlerProvider);
        this.merchantUseCaseFactory = new MerchantUseCaseFactory(coreModule, featuresHandlerProvider, dataContractProvider, this.storageProvider, appComponent.deviceInfoProvider);
        // Combines the bonus factory, card-list factory, both promo factories, cart factory and
        // merchant factory, plus the data contract and storage.
        this.compositeUseCaseFactory = new CompositeUseCaseFactory(this.bonusUseCaseFactory, moduleCardListFactory, this.promoUseCaseFactory, repositoryPromoFactory, cartUseCaseFactory, dataContractProvider, this.storageProvider, this.merchantUseCaseFactory);
        // The session keeper is cached and built from the sessionHolder module and the reducer.
        this.sessionKeeperProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new SessionKeeperFactory(sessionHolder, this.reducerProvider, 0)));
        dagger.internal.Provider remoteConfigProvider = appComponent.remoteConfigProvider;
        dagger.internal.Provider settingsProvider = appComponent.settingsProvider;
        // Profile use cases additionally take remote config and settings from the parent
        // component.
        this.profileUseCaseFactory = new ProfileUseCaseFactory(coreModule, repository, this.reducerProvider, remoteConfigProvider, settingsProvider, 2);
        this.bankAppUseCaseFactory = new BankAppUseCaseFactory(coreModule, repository, this.reducerProvider, 1);
        this.merchantDataFactory = new MerchantDataFactory(repository, 1);
        this.reducerStoreFactory = new ReducerStoreFactory(coreModule, this.reducerProvider, 0);
        dagger.internal.Factory resourcesContextFactory = appComponent.contextFactory;
        // The resource provider is cached and built from the widget module and the context
        // factory.
        this.resourcesProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ResourceProviderFactory(widgetModule, resourcesContextFactory, 1)));
        // Receives the instances created above, not new ones. The main view model therefore shares
        // storage, reducer, token repository, payment API, payment service, session keeper and
        // resources with the other screens.
        this.mainViewModelFactory = new MainViewModelFactory(this.storageProvider, dataContractProvider, this.eventHandlerFactory, this.sPayViewModelFactory, this.fraudMonUseCaseFactory, this.orderUseCaseFactory, this.paymentModelFactory, this.getPayOnlineUseCaseFactory, this.fingerprintFactory, this.cardsUseCaseFactory, this.confirmUseCaseFactory, this.compositeUseCaseFactory, featuresHandlerProvider, this.sessionKeeperProvider, this.reducerProvider, this.profileUseCaseFactory, this.bankAppUseCaseFactory, remoteConfigProvider, this.merchantDataFactory, this.tokenRepositoryProvider, this.imageCacheFactory, metricFacadeFactory, this.paymentApiProvider, this.paymentServiceProvider, this.reducerStoreFactory, appComponent.deviceInfoProvider, this.resourcesProvider, appComponent.localeProvider);
        this.splashViewModelFactory = new ProfileUseCaseFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider);
        // One PaymentStatusFactory is shared by the status and OTP view-model factories.
        PaymentStatusFactory paymentStatusFactory = new PaymentStatusFactory(this.paymentServiceProvider, dataContractProvider);
        this.statusViewModelFactory = new StatusViewModelFactory(metricFacadeFactory, dataContractProvider, this.storageProvider, this.reducerProvider, featuresHandlerProvider, paymentStatusFactory);
        this.otpViewModelFactory = new OtpViewModelFactory(metricFacadeFactory, dataContractProvider, this.storageProvider, this.reducerProvider, featuresHandlerProvider, remoteConfigProvider, paymentStatusFactory);
        // The cached layout config feeds both the cards view-model factory and the
        // PaymentFlowFactory built for orders.
        dagger.internal.Provider layoutConfigProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new LayoutConfigFactory(layoutModule, this.storageProvider, featuresHandlerProvider, 0)));
        this.cardsViewModelFactory = new CardsViewModelFactory(metricFacadeFactory, dataContractProvider, featuresHandlerProvider, this.storageProvider, this.reducerProvider, remoteConfigProvider, this.merchantUseCaseFactory, this.tokenRepositoryProvider, layoutConfigProvider);
        // PartsViewModelFactory is built again further down with the same inputs and trailing 0.
        // This copy is registered under PartsViewModel, the other under PartsDetailsViewModel.
        this.partsViewModelFactory = new PartsViewModelFactory(metricFacadeFactory, dataContractProvider, this.storageProvider, this.reducerProvider, featuresHandlerProvider, 1);
        // A different ProviderFactory from fingerprintFactory, built from four inputs; this one
        // is registered for BiometryViewModel.
        this.biometryViewModelFactory = new ProviderFactory(metricFacadeFactory, dataContractProvider, this.storageProvider, this.reducerProvider);
        this.bnplViewModelFactory = new BnplViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider);
        // ResultViewModelFactory is built twice. The later copy takes a fresh one-argument
        // ConfirmUseCaseFactory in place of storage and is registered under
        // ResultDetailsViewModel.
        this.resultViewModelFactory = new ResultViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider);
        // The later PaymentViewModelFactory takes storage where this one takes the token
        // repository, and has trailing 0 instead of 1.
        this.paymentViewModelFactory = new PaymentViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.tokenRepositoryProvider, 1);
        this.partsDetailsViewModelFactory = new PartsViewModelFactory(metricFacadeFactory, dataContractProvider, this.storageProvider, this.reducerProvider, featuresHandlerProvider, 0);
        // The same appComponent.contextFactory read into yet another local. It is also reused by
        // the order factory's SPayModuleProvider.
        dagger.internal.Factory webContextFactory = appComponent.contextFactory;
        this.webViewModelFactory = new WebViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider, new SdkModuleFactory(activity, webContextFactory, 2));
        this.resultDetailsViewModelFactory = new ResultViewModelFactory(metricFacadeFactory, dataContractProvider, new ConfirmUseCaseFactory(dataContractProvider), this.reducerProvider);
        // One OrderDataSourceFactory is shared by eight factories: order, QR cart, bank list,
        // error, success, limit, status details and part-pay.
        OrderDataSourceFactory orderDataSourceFactory = new OrderDataSourceFactory(cardListModule, dataContractProvider, this.storageProvider, featuresHandlerProvider, remoteConfigProvider, settingsProvider, this.resourcesProvider);
        // Built from repository and reducer, separate from the card-list source inside the
        // composite use case. It is shared by the order and screen factories.
        CardListSourceFactory cardListSourceFactory = new CardListSourceFactory(this.repositoryProvider, this.reducerProvider);
        // PaymentFlowFactory, SelectedCardFactory, AnalyticsFactory, MetricEventFactory and
        // SPayModuleProvider are created inline for the order factory only and are not stored.
        this.orderViewModelFactory = new OrderViewModelFactory(this.storageProvider, dataContractProvider, this.reducerProvider, metricFacadeFactory, orderDataSourceFactory, remoteConfigProvider, new PaymentFlowFactory(this.bonusUseCaseFactory, this.promoUseCaseFactory, this.reducerProvider, dataContractProvider, new SelectedCardFactory(this.repositoryProvider, 0), featuresHandlerProvider, layoutConfigProvider, this.storageProvider), new AnalyticsFactory(dataContractProvider, metricFacadeFactory, this.sessionKeeperProvider, remoteConfigProvider, this.reducerProvider, this.tokenRepositoryProvider, appComponent.analyticsConfig), new MetricEventFactory(remoteConfigProvider, metricFacadeFactory, 1), cardListSourceFactory, this.imageCacheFactory, new SPayModuleProvider(activity, webContextFactory, 1), this.cardsUseCaseFactory, featuresHandlerProvider, appComponent.deviceInfoProvider, this.tokenRepositoryProvider);
        // Gets its own SessionStateFactory built from repository and reducer, distinct from
        // appComponent.sessionStateFactory used by the fingerprint and cards factories.
        this.screenViewModelFactory = new ScreenFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider, new SessionStateFactory(this.repositoryProvider, this.reducerProvider, 2), cardListSourceFactory, this.layoutFactory);
        // The inline InfoViewModelFactory here (trailing 0) differs in inputs from
        // infoViewModelFactory built below (trailing 1).
        this.consentViewModelFactory = new ConsentViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider, remoteConfigProvider, new InfoViewModelFactory(this.repositoryProvider, this.storageProvider, this.reducerProvider, dataContractProvider, 0), settingsProvider, this.tokenRepositoryProvider);
        this.paymentDetailsViewModelFactory = new PaymentViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider, 0);
        this.qrCartViewModelFactory = new QrCartFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider);
        this.bankListViewModelFactory = new BankListViewModelFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider, featuresHandlerProvider, remoteConfigProvider);
        this.errorViewModelFactory = new ErrorViewModelFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider);
        this.successViewModelFactory = new SuccessViewModelFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider);
        this.limitViewModelFactory = new LimitViewModelFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider);
        this.statusDetailsViewModelFactory = new StatusViewModelFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider, this.merchantUseCaseFactory);
        this.partPayViewModelFactory = new PartPayViewModelFactory(metricFacadeFactory, dataContractProvider, orderDataSourceFactory, this.reducerProvider, this.storageProvider, this.merchantUseCaseFactory, this.tokenRepositoryProvider, featuresHandlerProvider);
        // Uses a different constructor from otpViewModelFactory: it takes merchant, token
        // repository and repository inputs instead of payment status.
        this.otpDetailsViewModelFactory = new OtpViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.merchantUseCaseFactory, featuresHandlerProvider, this.storageProvider, this.tokenRepositoryProvider, this.repositoryProvider);
        this.checkoutViewModelFactory = new CheckoutViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider);
        this.infoViewModelFactory = new InfoViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.tokenRepositoryProvider, 1);
        this.logoutViewModelFactory = new LogoutViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider);
        // LinkedHashMap keeps insertion order, so entries iterate in the order of the puts below.
        // A repeated key would replace the earlier factory.
        java.util.Map<Class<?>, javax.inject.Provider<?>> builder = new java.util.LinkedHashMap<>();
        builder.put(MainViewModel.class, this.mainViewModelFactory);
        builder.put(ProfileViewModel.class, this.splashViewModelFactory);
        builder.put(StatusViewModel.class, this.statusViewModelFactory);
        // Keys do not always match factory names. Here FraudReviewViewModel maps to
        // otpViewModelFactory. Below, FraudDenyViewModel maps to resultViewModelFactory and
        // SPayFeatureStore to errorViewModelFactory.
        builder.put(FraudReviewViewModel.class, this.otpViewModelFactory);
        builder.put(CardsViewModel.class, this.cardsViewModelFactory);
        builder.put(PartsViewModel.class, this.partsViewModelFactory);
        builder.put(BiometryViewModel.class, this.biometryViewModelFactory);
        builder.put(OrderBnplViewModel.class, this.bnplViewModelFactory);
        builder.put(FraudDenyViewModel.class, this.resultViewModelFactory);
        builder.put(PaymentViewModel.class, this.paymentViewModelFactory);
        builder.put(PartsDetailsViewModel.class, this.partsDetailsViewModelFactory);
        // WebViewModel (the web view's model) is out of the build (another version's members); its factory is kept above.
        builder.put(ResultDetailsViewModel.class, this.resultDetailsViewModelFactory);
        builder.put(OrderViewModel.class, this.orderViewModelFactory);
        builder.put(ScreenViewModel.class, this.screenViewModelFactory);
        builder.put(ConsentViewModel.class, this.consentViewModelFactory);
        builder.put(PaymentDetailsViewModel.class, this.paymentDetailsViewModelFactory);
        builder.put(QrCartViewModel.class, this.qrCartViewModelFactory);
        builder.put(BankListViewModel.class, this.bankListViewModelFactory);
        builder.put(SPayFeatureStore.class, this.errorViewModelFactory);
        builder.put(SuccessViewModel.class, this.successViewModelFactory);
        builder.put(LimitViewModel.class, this.limitViewModelFactory);
        builder.put(StatusDetailsViewModel.class, this.statusDetailsViewModelFactory);
        builder.put(PartPayViewModel.class, this.partPayViewModelFactory);
        builder.put(OtpDetailsViewModel.class, this.otpDetailsViewModelFactory);
        builder.put(CheckoutViewModel.class, this.checkoutViewModelFactory);
        builder.put(InfoViewModel.class, this.infoViewModelFactory);
        builder.put(LogoutViewModel.class, this.logoutViewModelFactory);
        // These two factories are created only for the map and are not kept in fields.
        builder.put(FraudReviewHintViewModel.class, new FraudReviewHintViewModelFactory(this.reducerProvider, this.storageProvider));
        builder.put(FraudMonReviewViewModel.class, new FraudMonReviewViewModelFactory(metricFacadeFactory, dataContractProvider, this.reducerProvider, this.storageProvider));
        // DoubleCheck means the ViewModelFactoryProvider product is built on first get() and
        // reused afterwards.
        this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(new ViewModelFactoryProvider(builder, 2)));
    }
}
