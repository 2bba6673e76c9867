/*
 * Builds the SDK's object graph once, in the init block, from fourteen modules and the
 * application, then hands out the results. Most bindings are wrapped in DoubleCheck.provider, so
 * each yields one cached instance for the life of this component; the rest stay plain factories.
 * Later providers take earlier ones as arguments, so construction follows the dependency chain.
 * Callers reach the graph through createImageLoader, createPayConfig and the public fields below.
 */
package app.spay

import android.app.Application
import android.content.Context
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import spay.sdk.di.SdkComponent

// Wires the SDK's dependency graph from the given modules and the application instance
class SPayAppComponent(
    dataContractModule: SdkModule,
    utilModule: SdkModule,
    baseModule: BaseModule,
    serviceModule: ServiceModule,
    applicationModule: SdkModule,
    aggregateServiceModule: ServiceModule,
    merchantModule: MerchantModule,
    repositoryModule: SdkModule,
    imageModule: SdkModule,
    standaloneModule: SdkModule,
    dataFactoryModule: SdkModule,
    featuresModule: SdkModule,
    dependencyServiceModule: ServiceModule,
    combinedModule: SdkModule,
    application: Application
) : SdkComponent, ComponentHolder {

    val sPayAppComponent = this

    /**
     * Set to the application itself at the start of init. createImageLoader and createPayConfig
     * pass it on.
     */
    val context: Context
    val moduleProvider: Provider<*>
    val applicationInstance: dagger.internal.Factory<Application>
    val applicationScopedProvider: Provider<*>
    val baseModuleProvider: Provider<*>
    val applicationFactory: ApplicationFactory
    @JvmField val featuresHandlerProvider: Provider<*>
    val sPayDataContractProvider: Provider<*>
    val featuresDataFactory: FeaturesDataFactory
    val combinedProvider: Provider<*>
    val compositeProvider: Provider<*>
    val composedModuleFactory: ComposedModuleFactory
    val dualDependencyProvider: Provider<*>
    val tripleDependencyProvider: Provider<*>
    val moduleBindingProvider: Provider<*>
    val imageLoaderProvider: Provider<*>
    val serviceModuleFactory: ServiceModuleFactory
    val aggregateFactory: AggregateFactory
    val applicationModuleProvider: Provider<*>
    val merchantFactory: MerchantFactory
    val featuresProvider: Provider<*>
    val serviceModuleDependency: ServiceDependencyFactory

    /**
     * Each step only reads providers assigned on earlier lines, so a new binding must go after
     * everything it takes. Reading a val here before its assignment would not compile.
     */
    init {
        context = application
        // DoubleCheck.provider memoizes. The first get() runs the wrapped factory under a lock,
        // and every later get() returns that same object.
        moduleProvider = DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ModuleFactory(standaloneModule, 2)))
        // Wraps the application so that get() returns that same instance each time.
        // InstanceFactory.create rejects a null argument.
        applicationInstance = dagger.internal.InstanceFactory.create(application)
        applicationScopedProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(
                ContextBindingFactory(applicationModule, applicationInstance)
            )
        )
        baseModuleProvider = DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ModuleFactory(baseModule, 0)))
        // Not wrapped in DoubleCheck, so this component adds no caching to it.
        applicationFactory = ApplicationFactory(applicationInstance)
        featuresHandlerProvider = DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ModuleBindingFactory(featuresModule)))
        // Kept local because only sPayDataContractProvider uses it. The cached contract from that
        // provider is then shared by featuresDataFactory, compositeProvider, aggregateFactory,
        // metricFacadeFactory and createPayConfig.
        val dataContractModuleProvider =
            DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ModuleInstanceFactory(dataContractModule, 0)))
        sPayDataContractProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(ModuleDependencyFactory(baseModule, dataContractModuleProvider, 1))
        )
        val applicationDependencyFactory = ApplicationDependencyFactory(applicationInstance, 0)
        featuresDataFactory = FeaturesDataFactory(
            dataFactoryModule,
            applicationInstance,
            featuresHandlerProvider,
            sPayDataContractProvider,
            applicationDependencyFactory
        )
        combinedProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(CombinedFactory(combinedModule, applicationScopedProvider, featuresDataFactory, 1))
        )
        val simpleModuleProvider = DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(SimpleModuleFactory(combinedModule, 1)))
        compositeProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(
                CompositeFactory(
                    combinedModule,
                    applicationFactory,
                    combinedProvider,
                    sPayDataContractProvider,
                    simpleModuleProvider,
                    1
                )
            )
        )
        // serviceModule feeds two distinct factory objects, this one and serviceModuleFactory
        // below. They differ only in the trailing integer argument.
        val linkedServiceModuleFactory = ServiceModuleFactory(serviceModule, 1)
        composedModuleFactory = ComposedModuleFactory(repositoryModule, compositeProvider, linkedServiceModuleFactory)
        dualDependencyProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(DualDependencyFactory(repositoryModule, baseModuleProvider, moduleProvider, 1))
        )
        val utilModuleProvider = DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(ModuleInstanceFactory(utilModule, 1)))
        // Combines the composed repository factory, the dual dependency binding and the util
        // module binding. moduleBindingProvider below, and through it the image loader and
        // merchant bindings, all rest on this one cached result.
        tripleDependencyProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(
                TripleDependencyFactory(repositoryModule, composedModuleFactory, dualDependencyProvider, utilModuleProvider)
            )
        )
        moduleBindingProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(ModuleBindingFactory(repositoryModule, tripleDependencyProvider, 2))
        )
        // Cached, so createImageLoader wraps the same coil ImageLoader on every call. The chain
        // behind it starts at moduleBindingProvider.
        imageLoaderProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(CoilFactory(imageModule, applicationInstance, moduleBindingProvider, 1))
        )
        val dependencyProviderFactory = DependencyProviderFactory(repositoryModule, moduleBindingProvider, 1)
        val nestedFactory = NestedFactory(repositoryModule, dependencyProviderFactory, 0)
        serviceModuleFactory = ServiceModuleFactory(serviceModule, 0)
        val serviceModuleBinding = ContextBindingFactory(serviceModule, 2)
        // Left uncached. Of its inputs, only sPayDataContractProvider is a DoubleCheck provider;
        // the others are plain factories built just above.
        aggregateFactory = AggregateFactory(
            aggregateServiceModule,
            nestedFactory,
            serviceModuleFactory,
            serviceModuleBinding,
            sPayDataContractProvider,
            featuresDataFactory
        )
        applicationModuleProvider = DoubleCheck.provider(
            dagger.internal.Providers.asDaggerProvider(ApplicationModuleFactory(applicationModule, applicationInstance, 0))
        )
        val merchantDependencyFactory =
            MerchantDependencyFactory(merchantModule, applicationInstance, moduleBindingProvider, 0)
        val merchantModuleBinding = LayoutFactory(merchantModule, 2)
        merchantFactory = MerchantFactory(merchantModule, merchantDependencyFactory, merchantModuleBinding, 0)
        // Reuses featuresHandlerProvider, as featuresDataFactory, metricFacadeFactory and
        // createPayConfig do, so all of them see the same cached handler.
        featuresProvider = DoubleCheck.provider<Any>(
            dagger.internal.Providers.asDaggerProvider(ProvidersFactory(featuresModule, applicationInstance, featuresHandlerProvider, 0))
        )
        serviceModuleDependency = ServiceDependencyFactory(dependencyServiceModule, 1)
    }

    // What the session component (SPayComponentImpl) reads of this one, under its names.
    @JvmField val contextFactory: dagger.internal.Factory<Application> = applicationInstance
    /**
     * These property initializers are declared below the init block and run after it, so they can
     * read the providers it assigned. They depend on staying in that order.
     */
    @JvmField val dataContractProvider: Provider<*> = sPayDataContractProvider
    @JvmField val paymentClientProvider: Provider<*> = DoubleCheck.provider(PaymentClientFactory(applicationInstance))
    @JvmField val metricFacadeFactory = MetricFacadeFactory(applicationInstance, featuresHandlerProvider, sPayDataContractProvider)
    @JvmField val errorParserFactory = ErrorParserFactory()
    /** The SDK's HTTP log (LoggingInterceptorProvider). */
    @JvmField val loggingInterceptorProvider: Provider<okhttp3.logging.HttpLoggingInterceptor> =
        DoubleCheck.provider<okhttp3.logging.HttpLoggingInterceptor>(Provider { okhttp3.logging.HttpLoggingInterceptor() })
    @JvmField val sessionStateFactory = SessionStateFactory()
    /**
     * This field and the providers on the following lines are fixed to null here. Each
     * createNullable(null) provider returns null from get(), so readers must accept null.
     */
    @JvmField val networkConfig: NetworkConfig? = null
    @JvmField val tokenStoreProvider: Provider<*> = dagger.internal.InstanceFactory.createNullable(null)
    @JvmField val deviceInfoProvider: Provider<*> = dagger.internal.InstanceFactory.createNullable(null)
    @JvmField val remoteConfigProvider: Provider<*> = dagger.internal.InstanceFactory.createNullable(null)
    @JvmField val settingsProvider: Provider<*> = dagger.internal.InstanceFactory.createNullable(null)
    @JvmField val localeProvider: Provider<*> = dagger.internal.InstanceFactory.createNullable(null)
    @JvmField val analyticsConfig: Any? = null

    /**
     * Each call returns a new SPayImageLoader wrapper. The coil ImageLoader inside comes from the
     * cached provider, so every wrapper shares it, and the cast throws if that provider yields
     * another type.
     */
    override fun createImageLoader(): SPayImageLoader {
        val imageLoader = imageLoaderProvider.get() as coil.ImageLoader
        val context = this.context
        return SPayImageLoader(context, imageLoader)
    }

    /**
     * Reads the cached features handler and data contract, so every PayConfigManager shares them.
     * A new AppNameUtil is built for each call.
     */
    override fun createPayConfig(): PayConfigManager {
        val featuresHandler = featuresHandlerProvider.get() as FeaturesHandler
        val sPayDataContract = sPayDataContractProvider.get() as SPayDataContract
        val context = this.context
        val appNameUtil = AppNameUtil(context)
        return PayConfigManager(context, featuresHandler, sPayDataContract, appNameUtil)
    }
}
