/*
 * Builds the application's object graph on demand. Each field holds a memoizing provider that asks
 * a SwitchingProvider for one numbered branch, and each branch constructs its object by calling
 * get() on the other fields it needs. Creating the component builds nothing. The first get() on a
 * field walks that field's dependencies depth-first, and DoubleCheck then keeps the result for the
 * component's lifetime. The main path runs from the shared Json and preferences, through one
 * OkHttpClient, into three Retrofit instances and the API services most repositories take.
 * injectApplication and the inject overloads push these singletons into framework-created objects,
 * and the builder methods pass this component to child components.
 */
package com.dornedex

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.appsflyer.AppsFlyerLib
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornedex.data.analytics.AppMetricaAnalytics
import com.dornedex.data.analytics.AppsFlyerAnalytics
import com.dornedex.data.analytics.FirebaseAnalyticsTracker
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.memory.DataStoreHolder
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.preferences.RemoteConfigStorage
import com.dornedex.data.remote.apiservice.EventApiService
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.language.AcceptLanguageInterceptor
import com.dornedex.data.remote.logs.NonSuccessLoggingInterceptor
import com.dornedex.data.remote.refreshtoken.RefreshTokenInterceptor
import com.dornedex.data.repository.BannerAnalytics
import com.dornedex.data.repository.AnalyticsRepositoryImpl
import com.dornedex.data.repository.PurchaseAnalytics
import com.dornedex.data.repository.VideoAnalyticsRepository
import com.dornedex.data.repository.PopupAnalytics
import com.dornedex.data.repository.MenuAnalytics
import com.dornedex.data.repository.DigineticaAnalyticsRepositoryImpl
import com.dornedex.data.repository.SizeAnalyticsRepository
import com.dornedex.data.repository.ItemAnalyticsRepository
import com.dornedex.data.repository.ProfileAnalyticsRepository
import com.dornedex.data.repository.PushAnalytics
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.AboutRepository2
import com.dornedex.domain.repository.AboutRepositoryImpl
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.AppInfoRepositoryImpl
import com.dornedex.domain.repository.AppLinkRepository
import com.dornedex.domain.repository.AppLinkRepositoryImpl
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.BonusRepositoryImpl
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.CategoryRepository
import com.dornedex.domain.repository.CatalogRepositoryImpl
import com.dornedex.domain.repository.CitiesRepository
import com.dornedex.domain.repository.CitiesRepositoryImpl
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.domain.repository.DashboardRepository
import com.dornedex.domain.repository.DashboardRepositoryImpl
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.EndpointProvider
import com.dornedex.domain.repository.EndpointRepositoryImpl
import com.dornedex.domain.repository.FeedBackRepository
import com.dornedex.domain.repository.FeedBackRepositoryImpl
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.GeoRepositoryImpl
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.IconsRepositoryImpl
import com.dornedex.domain.repository.InAppRepository
import com.dornedex.domain.repository.InAppRepositoryImpl
import com.dornedex.domain.repository.LookupRepository
import com.dornedex.domain.repository.LandingRepositoryImpl
import com.dornedex.domain.repository.GiftCardRepository2
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.OrdersRepository
import com.dornedex.domain.repository.OrdersRepositoryImpl
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.PaymentRepositoryImpl
import com.dornedex.domain.repository.ProductRepository
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.ProductRepositoryImpl
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.QrCodeRepository
import com.dornedex.domain.repository.QrCodeRepositoryImpl
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.domain.repository.RemoteConfigRepositoryImpl
import com.dornedex.domain.repository.DeviceRepositoryImpl
import com.dornedex.domain.repository.ReviewsRepository
import com.dornedex.domain.repository.ReviewsRepositoryImpl
import com.dornedex.domain.repository.SearchRepository
import com.dornedex.domain.repository.SearchRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.ShowRateOrderRepository
import com.dornedex.domain.repository.ShowRateOrderRepositoryImpl
import com.dornedex.domain.repository.TokenRepository
import com.dornedex.domain.repository.SplashRepositoryImpl
import com.dornedex.domain.repository.StoresRepositoryImpl
import com.dornedex.domain.repository.StoriesRepository
import com.dornedex.domain.repository.StoriesRepositoryImpl
import com.dornedex.domain.repository.SubscriptionsRepositoryImpl
import com.dornedex.domain.repository.WishListRepository
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.domain.repository.analytics.EventTracker
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.PaymentAnalytics
import com.dornedex.domain.repository.analytics.StringTracker
import com.dornedex.domain.repository.analytics.TripleStringTracker
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.domain.repository.analytics.ProductShortInfoTracker
import com.dornedex.domain.repository.analytics.ProductAnalytics
import com.dornedex.domain.repository.analytics.NavigationAnalytics
import com.dornedex.domain.repository.analytics.QuadStringTracker
import com.dornedex.managers.AppInitializer
import com.dornedex.managers.DeepLinksManager
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.managers.LifecycleManager
import com.dornedex.managers.NotificationManagerImpl
import com.dornedex.mobileservices.FirebaseInstanceIdInitializer
import com.dornedex.mobileservices.HuaweiInstanceIdInitializer
import com.dornedex.mobileserviceslocation.utils.UserLocationProvider
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import com.dornedex.utils.ContactIntents
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import com.dornedex.utils.validation.FeedbackValidator
import com.dornedex.di.DiModule
import builders.ServiceCBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Holds the Hilt application-context module, read by every branch that needs a Context, and the
 * app's DiModule. Every id from 0 to 73 is passed by exactly one field below, so the
 * AssertionError branch of SwitchingProvider.get is not reached from this class.
 */
class AppComponent(
  @JvmField val apply: ApplicationContextModule,
  @JvmField val appModule: DiModule,
) : ApplicationComponentBase() {

  /**
   * Refers to this same component; handed to the retained and service component builders.
   */
  @JvmField val self: AppComponent = this
  /**
   * Branch 0's instance is shared by injectApplication, EndpointRepositoryImpl (14),
   * RefreshTokenInterceptor (15) and the logging setup in branch 16, which reads isDev from it
   * once.
   */
  @JvmField val appInfoProvider: Provider<AppInfoRepositoryImpl> = DoubleCheck.provider<AppInfoRepositoryImpl>(SwitchingProvider(this, 0))

  /**
   * One DeviceRepositoryImpl reaches injectApplication twice, the token and language interceptors,
   * RemoteConfigRepositoryImpl (44) and DeepLinksManager (58). Its first get() also builds
   * branches 2, 4 and 6.
   */
  @JvmField val deviceRepositoryImpl: Provider<DeviceRepositoryImpl> = DoubleCheck.provider<DeviceRepositoryImpl>(SwitchingProvider(this, 1))

  /**
   * Declared ahead of analyticsTracker, which branch 2 builds from it. jsonSerializer,
   * httpLoggingInterceptor, remoteConfigStorage, tracedAtomicInt and trackingRetrofit likewise
   * sit above the fields whose branches read them.
   */
  @JvmField val firebaseAnalytics: Provider<FirebaseAnalytics> = DoubleCheck.provider<FirebaseAnalytics>(SwitchingProvider(this, 3))

  /**
   * Read in this file only by branch 1, which passes it to DeviceRepositoryImpl as
   * firebaseAnalyticsManager.
   */
  @JvmField val analyticsTracker: Provider<AnalyticsTracker> = DoubleCheck.provider<AnalyticsTracker>(SwitchingProvider(this, 2))

  @JvmField val appsFlyerLib: Provider<AppsFlyerLib> = DoubleCheck.provider<AppsFlyerLib>(SwitchingProvider(this, 5))

  /**
   * Read only by branch 1, as appsFlyerAnalyticsManager. The AppsFlyerLib it wraps is the same
   * instance the analytics branches receive from appsFlyerLib.
   */
  @JvmField val appsFlyerTracker: Provider<AnalyticsUserTracker> = DoubleCheck.provider<AnalyticsUserTracker>(SwitchingProvider(this, 4))

  /**
   * Shared by DeviceRepositoryImpl, RefreshTokenInterceptor and DeepLinksManager, so session state
   * written through one of them is seen by the others.
   */
  @JvmField val sessionStorageImpl: Provider<SessionStorageImpl> = DoubleCheck.provider<SessionStorageImpl>(SwitchingProvider(this, 6))

  /**
   * One Json configuration serves preferences storage, notifications, token refresh and all three
   * Retrofit converters, so they decode with the same settings.
   */
  @JvmField val jsonSerializer: Provider<Json> = DoubleCheck.provider<Json>(SwitchingProvider(this, 8))

  @JvmField val preferencesStore: Provider<PreferencesStorage> = DoubleCheck.provider<PreferencesStorage>(SwitchingProvider(this, 7))

  @JvmField val unitLiveEvent: Provider<UnitLiveEvent> = DoubleCheck.provider<UnitLiveEvent>(SwitchingProvider(this, 9))

  @JvmField val endpointRepository: Provider<EndpointRepositoryImpl> = DoubleCheck.provider<EndpointRepositoryImpl>(SwitchingProvider(this, 14))

  @JvmField val httpLoggingInterceptor: Provider<HttpLoggingInterceptor> = DoubleCheck.provider<HttpLoggingInterceptor>(SwitchingProvider(this, 16))

  /**
   * The three Retrofit branches (13, 18 and 40) all take this client, so they share its
   * interceptors, timeouts, HTTP cache and connection pool.
   */
  @JvmField val okHttpClient: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(SwitchingProvider(this, 15))

  @JvmField val mainRetrofit: Provider<Retrofit> = DoubleCheck.provider<Retrofit>(SwitchingProvider(this, 13))

  /**
   * The most widely injected dependency in this file. Its first get() builds most of the
   * networking stack; see branch 12.
   */
  @JvmField val storeApiService: Provider<StoreApiService> = DoubleCheck.provider<StoreApiService>(SwitchingProvider(this, 12))

  @JvmField val secondaryRetrofit: Provider<Retrofit> = DoubleCheck.provider<Retrofit>(SwitchingProvider(this, 18))

  @JvmField val storeApiService2: Provider<StoreApiService2> = DoubleCheck.provider<StoreApiService2>(SwitchingProvider(this, 17))

  /**
   * Returns a new builder on each call. Each builder gets this component, so services see the same
   * singletons as the rest of the app.
   */
  override fun serviceComponentBuilder(): ServiceCBuilder = ServiceCBuilder(this.self)

  /**
   * Built by branch 11 as ProfileRepositoryImpl. In this file only NotificationManagerImpl (branch
   * 10) reads it.
   */
  @JvmField val profileRepository: Provider<ProfileRepository> = DoubleCheck.provider<ProfileRepository>(SwitchingProvider(this, 11))

  @JvmField val notificationManagerImpl: Provider<NotificationManagerImpl> = DoubleCheck.provider<NotificationManagerImpl>(SwitchingProvider(this, 10))

  @JvmField val phoneUtils: Provider<PhoneNumberFormatUtils> = DoubleCheck.provider<PhoneNumberFormatUtils>(SwitchingProvider(this, 19))

  /**
   * Memoization keeps a single SimpleCache on the mediaCache folder; see branch 20 for why a
   * second one must not be created.
   */
  @JvmField val mediaCacheFactory: Provider<CacheDataSource.Factory> = DoubleCheck.provider<CacheDataSource.Factory>(SwitchingProvider(this, 20))

  @JvmField val lifecycleManager: Provider<LifecycleManager> = DoubleCheck.provider<LifecycleManager>(SwitchingProvider(this, 21))

  @JvmField val feedbackValidator: Provider<FeedbackValidator> = DoubleCheck.provider<FeedbackValidator>(SwitchingProvider(this, 22))

  @JvmField val userLocationProvider: Provider<UserLocationProvider> = DoubleCheck.provider<UserLocationProvider>(SwitchingProvider(this, 23))

  @JvmField val aboutRepository2: Provider<AboutRepository2> = DoubleCheck.provider<AboutRepository2>(SwitchingProvider(this, 24))

  /**
   * Typed as ListAnalytics but built by branch 25 as AnalyticsRepositoryImpl.
   */
  @JvmField val analyticsRepository: Provider<ListAnalytics> = DoubleCheck.provider<ListAnalytics>(SwitchingProvider(this, 25))

  @JvmField val giftCardRepository: Provider<GiftCardRepository> = DoubleCheck.provider<GiftCardRepository>(SwitchingProvider(this, 26))

  @JvmField val cartRepository2: Provider<CartRepository2> = DoubleCheck.provider<CartRepository2>(SwitchingProvider(this, 27))

  @JvmField val geoRepository: Provider<GeoRepository> = DoubleCheck.provider<GeoRepository>(SwitchingProvider(this, 28))

  @JvmField val storiesRepository: Provider<StoriesRepository> = DoubleCheck.provider<StoriesRepository>(SwitchingProvider(this, 29))

  @JvmField val analyticsEventLogger: Provider<AnalyticsEventLogger> = DoubleCheck.provider<AnalyticsEventLogger>(SwitchingProvider(this, 30))

  /**
   * Built by branch 31 as BonusRepositoryImpl. It is a separate object from sessionStorageImpl,
   * which branch 6 builds.
   */
  @JvmField val sessionRepository: Provider<SessionRepository> = DoubleCheck.provider<SessionRepository>(SwitchingProvider(this, 31))

  @JvmField val cartRepository: Provider<CartRepository> = DoubleCheck.provider<CartRepository>(SwitchingProvider(this, 32))

  /**
   * Built by branch 33 as ProductRepositoryImpl, which takes both API services and preferences.
   */
  @JvmField val paymentPreferences: Provider<PaymentPreferences> = DoubleCheck.provider<PaymentPreferences>(SwitchingProvider(this, 33))

  /**
   * One counter instance is shared by DashboardRepositoryImpl (34) and CatalogRepositoryImpl (43).
   */
  @JvmField val tracedAtomicInt: Provider<TracedAtomicInt> = DoubleCheck.provider<TracedAtomicInt>(SwitchingProvider(this, 35))

  @JvmField val dataStoreHolder: Provider<DataStoreHolder> = DoubleCheck.provider<DataStoreHolder>(SwitchingProvider(this, 36))

  @JvmField val dashboardRepository: Provider<DashboardRepository> = DoubleCheck.provider<DashboardRepository>(SwitchingProvider(this, 34))

  @JvmField val wishListRepository: Provider<WishListRepository> = DoubleCheck.provider<WishListRepository>(SwitchingProvider(this, 37))

  @JvmField val trackingRetrofit: Provider<Retrofit> = DoubleCheck.provider<Retrofit>(SwitchingProvider(this, 40))

  @JvmField val trackingApiService: Provider<EventApiService> = DoubleCheck.provider<EventApiService>(SwitchingProvider(this, 39))

  @JvmField val suspendableEventSender: Provider<SuspendableEventSender> = DoubleCheck.provider<SuspendableEventSender>(SwitchingProvider(this, 38))

  @JvmField val wishlistDelegate: Provider<WishlistViewModelDelegate> = DoubleCheck.provider<WishlistViewModelDelegate>(SwitchingProvider(this, 41))

  @JvmField val inAppRepository: Provider<InAppRepository> = DoubleCheck.provider<InAppRepository>(SwitchingProvider(this, 42))

  @JvmField val categoryRepository: Provider<CategoryRepository> = DoubleCheck.provider<CategoryRepository>(SwitchingProvider(this, 43))

  @JvmField val remoteConfigStorage: Provider<RemoteConfigStorage> = DoubleCheck.provider<RemoteConfigStorage>(SwitchingProvider(this, 45))

  @JvmField val settingsStore: Provider<SettingsStore> = DoubleCheck.provider<SettingsStore>(SwitchingProvider(this, 44))

  @JvmField val paymentAnalytics: Provider<PaymentAnalytics> = DoubleCheck.provider<PaymentAnalytics>(SwitchingProvider(this, 46))

  @JvmField val showRateOrderRepository: Provider<ShowRateOrderRepository> = DoubleCheck.provider<ShowRateOrderRepository>(SwitchingProvider(this, 47))

  @JvmField val searchRepository: Provider<SearchRepository> = DoubleCheck.provider<SearchRepository>(SwitchingProvider(this, 48))

  @JvmField val checkoutRepository: Provider<CheckoutRepository> = DoubleCheck.provider<CheckoutRepository>(SwitchingProvider(this, 49))

  @JvmField val authRepository: Provider<AuthRepository> = DoubleCheck.provider<AuthRepository>(SwitchingProvider(this, 50))

  @JvmField val citiesRepository: Provider<CitiesRepository> = DoubleCheck.provider<CitiesRepository>(SwitchingProvider(this, 51))

  @JvmField val contactRepository: Provider<ContactRepository> = DoubleCheck.provider<ContactRepository>(SwitchingProvider(this, 52))

  @JvmField val contactIntents: Provider<ContactIntents> = DoubleCheck.provider<ContactIntents>(SwitchingProvider(this, 53))

  @JvmField val stringTracker: Provider<StringTracker> = DoubleCheck.provider<StringTracker>(SwitchingProvider(this, 54))

  @JvmField val feedBackRepository: Provider<FeedBackRepository> = DoubleCheck.provider<FeedBackRepository>(SwitchingProvider(this, 55))

  @JvmField val tripleStringTracker: Provider<TripleStringTracker> = DoubleCheck.provider<TripleStringTracker>(SwitchingProvider(this, 56))

  @JvmField val lookupRepository: Provider<LookupRepository> = DoubleCheck.provider<LookupRepository>(SwitchingProvider(this, 57))

  @JvmField val deepLinksManager: Provider<DeepLinksManager> = DoubleCheck.provider<DeepLinksManager>(SwitchingProvider(this, 58))

  @JvmField val basicAnalyticsTracker: Provider<BasicAnalyticsTracker> = DoubleCheck.provider<BasicAnalyticsTracker>(SwitchingProvider(this, 59))

  @JvmField val appLinkRepository: Provider<AppLinkRepository> = DoubleCheck.provider<AppLinkRepository>(SwitchingProvider(this, 60))

  @JvmField val iconsRepositoryImpl: Provider<IconsRepositoryImpl> = DoubleCheck.provider<IconsRepositoryImpl>(SwitchingProvider(this, 61))

  @JvmField val giftCardRepository2: Provider<GiftCardRepository2> = DoubleCheck.provider<GiftCardRepository2>(SwitchingProvider(this, 62))

  @JvmField val ordersRepository: Provider<OrdersRepository> = DoubleCheck.provider<OrdersRepository>(SwitchingProvider(this, 63))

  @JvmField val navigationAnalytics: Provider<NavigationAnalytics> = DoubleCheck.provider<NavigationAnalytics>(SwitchingProvider(this, 64))

  @JvmField val productAnalytics: Provider<ProductAnalytics> = DoubleCheck.provider<ProductAnalytics>(SwitchingProvider(this, 65))

  @JvmField val subscriptionsRepositoryImpl: Provider<SubscriptionsRepositoryImpl> = DoubleCheck.provider<SubscriptionsRepositoryImpl>(SwitchingProvider(this, 66))

  @JvmField val eventTracker: Provider<EventTracker> = DoubleCheck.provider<EventTracker>(SwitchingProvider(this, 67))

  @JvmField val productShortInfoTracker: Provider<ProductShortInfoTracker> = DoubleCheck.provider<ProductShortInfoTracker>(SwitchingProvider(this, 68))

  @JvmField val pushTracker: Provider<QuadStringTracker> = DoubleCheck.provider<QuadStringTracker>(SwitchingProvider(this, 69))

  @JvmField val qrCodeRepository: Provider<QrCodeRepository> = DoubleCheck.provider<QrCodeRepository>(SwitchingProvider(this, 70))

  @JvmField val reviewsRepository: Provider<ReviewsRepository> = DoubleCheck.provider<ReviewsRepository>(SwitchingProvider(this, 71))

  /**
   * Built by branch 72 as SplashRepositoryImpl.
   */
  @JvmField val tokenRepository: Provider<TokenRepository> = DoubleCheck.provider<TokenRepository>(SwitchingProvider(this, 72))

  /**
   * Built by branch 73 as StoresRepositoryImpl.
   */
  @JvmField val productRepository: Provider<ProductRepository> = DoubleCheck.provider<ProductRepository>(SwitchingProvider(this, 73))

  /**
   * Fills two members of the application object. Calling deviceRepositoryImpl.get() here is the
   * first use of the graph at startup, so it builds branches 1 through 9 as needed.
   */
  override fun injectApplication(application: StoreezApplication) {
    // The application context is cast to StoreezBaseApplication here and in most branches below; if it is any
    // other type, the cast throws ClassCastException.
    application.analyticsManager = AppInitializer(
      ApplicationContextModule_ProvideContextFactory.provideContext(apply) as StoreezBaseApplication,
      appInfoProvider.get(),
      deviceRepositoryImpl.get(),
    )
    // This is the same memoized DeviceRepositoryImpl just handed to AppInitializer, so both
    // members refer to one object and no second one is constructed.
    application.resourcesRepository = deviceRepositoryImpl.get()
  }

  /**
   * Returns an empty immutable set, so no value is bound for this Hilt flag and the library's
   * default applies.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

  /**
   * The Firebase and Huawei initializers both take their handler from notificationManagerImpl, so
   * either push service is wired to a NotificationManager built by branch 10.
   */
  override fun inject(instance: FirebaseInstanceIdInitializer) {
    // The first call builds branch 10, and with it ProfileRepositoryImpl, both API services, both
    // Retrofits and the OkHttpClient, because the notification manager needs a profile repository.
    instance.notificationManager = notificationManagerImpl.get()
  }

  override fun inject(instance: HuaweiInstanceIdInitializer) {
    instance.notificationManager = notificationManagerImpl.get()
  }

  /**
   * Like serviceComponentBuilder, this creates a new builder on each call, sharing this
   * component's singletons with every activity-retained scope.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilderImpl =
    ActivityRetainedComponentBuilderImpl(self)

  /**
   * One provider class serves every field: providerId picks a branch of the when in get(). Wrapped
   * in DoubleCheck, each id's branch runs once per component, and later get() calls return the
   * stored instance.
   */
  class SwitchingProvider<T>(
    val component: AppComponent,
    val providerId: Int,
  ) : Provider<T> {

    // Each branch casts its result with an unchecked `as T`. Because of type erasure, pairing a
    // field with the wrong id does not fail here; a ClassCastException appears later, where the
    // caller uses the value. An id outside 0..73 throws AssertionError with the id as its message.
    override fun get(): T =
      when (providerId) {
        0 -> AppInfoRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication) as T
        // DeviceRepositoryImpl pulls in both analytics trackers and session storage, so its first
        // construction also triggers branches 2–9 through those fields.
        1 ->
          DeviceRepositoryImpl(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            firebaseAnalyticsManager = component.analyticsTracker.get(),
            appsFlyerAnalyticsManager = component.appsFlyerTracker.get(),
            sessionRepository = component.sessionStorageImpl.get(),
          )
            as T
        2 -> FirebaseAnalyticsTracker(firebaseAnalytics = component.firebaseAnalytics.get()) as T
        // FirebaseAnalytics.getInstance returns the process-wide instance for the context. The
        // memoized field hands that one object to the tracker and to every analytics branch.
        3 -> FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication) as T
        4 ->
          AppsFlyerAnalytics(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            appsFlyerLib = component.appsFlyerLib.get(),
          )
            as T
        // AppsFlyerLib.getInstance takes no context and returns the SDK's process-wide singleton.
        // Branches 4, 25, 46, 56, 58, 59, 64, 65, 68 and 69 all receive it.
        5 -> AppsFlyerLib.getInstance() as T
        6 ->
          SessionStorageImpl(
            preferencesStorage = component.preferencesStore.get(),
            updateIconsLiveData = component.unitLiveEvent.get(),
          )
            as T
        7 ->
          PreferencesStorage(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            json = component.jsonSerializer.get(),
          )
            as T
        // With ignoreUnknownKeys, JSON fields that the target class does not declare are skipped
        // instead of throwing. A server response that adds a new field still decodes.
        8 -> Json { ignoreUnknownKeys = true } as T
        // This single UnitLiveEvent goes to SessionStorageImpl and to the cart, dashboard,
        // wishlist and payment repositories (branches 32, 34, 37, 49). An event one of them posts
        // reaches observers registered through any of the others.
        9 -> UnitLiveEvent() as T
        10 ->
          NotificationManagerImpl(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            json = component.jsonSerializer.get(),
            profileRepository = component.profileRepository.get(),
          )
            as T
        // Takes both API services, so building it forces both Retrofit instances, 13 and 18, to
        // exist.
        11 ->
          ProfileRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.preferencesStore.get(),
          )
            as T
        12 -> {
          // Getting the main Retrofit runs branch 13, which pulls endpointRepository (14),
          // jsonSerializer (8) and okHttpClient (15). Branch 15 in turn builds preferencesStore
          // (7), sessionStorageImpl (6) and deviceRepositoryImpl (1), so the first API consumer
          // pays for most of the networking stack.
          val retrofit = component.mainRetrofit.get()
          val serviceClass = StoreApiService::class.java
          // Retrofit.create returns a proxy. Each interface method's annotations are parsed when
          // that method is first called, so a malformed endpoint declaration fails at call time,
          // not here.
          retrofit.create(serviceClass) as T
        }
        13 -> {
          val endpointProvider: EndpointProvider = component.endpointRepository.get()
          val json = component.jsonSerializer.get()
          val client = component.okHttpClient.get()
          // baseUrl() is read once, when this Retrofit is first built. Because the result is
          // memoized, a later change to the value EndpointProvider returns does not reach this
          // instance. Retrofit rejects a base URL whose path does not end in '/'.
          Retrofit.Builder()
            .client(client)
            .baseUrl(endpointProvider.baseUrl())
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
            as T
        }
        14 ->
          EndpointRepositoryImpl(
            application = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            appInfoProvider = component.appInfoProvider.get(),
          )
            as T
        // The client is built once and shared by all three Retrofits. Its interceptors take only
        // singletons that do not themselves need the client, so building it causes no dependency
        // cycle.
        15 -> {
          // Typed as Context so that ChuckerInterceptor and cacheDir use the plain Context API.
          val application: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication
          val refreshTokenInterceptor =
            RefreshTokenInterceptor(
              sessionStore = component.preferencesStore.get(),
              sessionRepository = component.sessionStorageImpl.get(),
              endpointProvider = component.endpointRepository.get(),
              appContextRepository = component.deviceRepositoryImpl.get(),
              appInfoProvider = component.appInfoProvider.get(),
              json = component.jsonSerializer.get(),
            )
          val loggingInterceptor = component.httpLoggingInterceptor.get()
          val acceptLanguageInterceptor =
            AcceptLanguageInterceptor(
              appContextRepository = component.deviceRepositoryImpl.get())
          val nonSuccessLoggingInterceptor = NonSuccessLoggingInterceptor()
          // Connect, read and write timeouts are each 20000 ms, that is 20 s. Application
          // interceptors run in the order added: a request passes the token refresher, the logger,
          // the language interceptor, the non-success logger, then Chucker, and the response comes
          // back in reverse. The logger prints the request as the token interceptor passed it on,
          // so later interceptors' changes do not appear in its output.
          val builder =
            OkHttpClient.Builder()
              .connectTimeout(20000L, TimeUnit.MILLISECONDS)
              .readTimeout(20000L, TimeUnit.MILLISECONDS)
              .writeTimeout(20000L, TimeUnit.MILLISECONDS)
              .addInterceptor(refreshTokenInterceptor)
              .addInterceptor(loggingInterceptor)
              .addInterceptor(acceptLanguageInterceptor)
              .addInterceptor(nonSuccessLoggingInterceptor)
              .addInterceptor(ChuckerInterceptor(application))
          // The HTTP cache lives in a subfolder of the app's cache directory. mkdir's result is
          // ignored, so a folder left from an earlier run is simply reused.
          val cacheDir = application.cacheDir.resolve("http_cache")
          cacheDir.mkdir()
          // 50L * 1024 * 1024 = 52,428,800 bytes. Only responses the HTTP headers allow to be
          // cached are stored, and older entries are evicted once the total passes this size.
          // Since all interceptors are application interceptors, they also see responses served
          // from this cache.
          builder
            .cache(Cache(cacheDir, 50L * 1024 * 1024))
            .eventListenerFactory { EventListener.NONE }
            .build()
            as T
        }
        16 -> {
          val appInfoRepository: AppInfoRepository = component.appInfoProvider.get()
          // The interceptor stays in the chain even at Level.NONE; it just prints nothing. isDev
          // is sampled once here, so changing it later has no effect on this memoized instance.
          val interceptor = HttpLoggingInterceptor()
          // Full request/response bodies are logged only in debug builds
          interceptor.level =
            if (!appInfoRepository.isDev) HttpLoggingInterceptor.Level.NONE
            else HttpLoggingInterceptor.Level.BODY
          interceptor as T
        }
        17 -> {
          // Mirrors branch 12, but the proxy comes from the secondary Retrofit, so
          // StoreApiService2 calls go to the secondary base URL.
          val retrofit = component.secondaryRetrofit.get()
          val serviceClass = StoreApiService2::class.java
          retrofit.create(serviceClass) as T
        }
        18 -> {
          // Same client and converter as branch 13; only the base URL differs, read once from
          // secondaryBaseUrl() and subject to the same trailing-slash rule.
          val endpointProvider: EndpointProvider = component.endpointRepository.get()
          val json = component.jsonSerializer.get()
          val client = component.okHttpClient.get()
          Retrofit.Builder()
            .client(client)
            .baseUrl(endpointProvider.secondaryBaseUrl())
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
            as T
        }
        19 ->
          PhoneNumberFormatUtils(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication) as T
        // Builds the media read path: reads go through a disk cache in cacheDir/mediaCache, and
        // misses are fetched by DefaultDataSource, which handles network, file, asset and content
        // URIs.
        20 -> {
          val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication
          // StandaloneDatabaseProvider keeps the cache index in an SQLite database owned by the
          // app.
          val databaseProvider = StandaloneDatabaseProvider(context)
          // Media3 allows only one SimpleCache per folder at a time and throws if a second is
          // opened on mediaCache; memoization of this branch is what keeps it to one.
          // NoOpCacheEvictor never removes entries, so the folder is not trimmed by this code.
          val cache = SimpleCache(File(context.cacheDir, "mediaCache"), NoOpCacheEvictor(), databaseProvider)
          val upstreamFactory = DefaultDataSource.Factory(context)
          CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            as T
        }
        21 ->
          LifecycleManager(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication)
            as T
        // Receives the memoized PhoneNumberFormatUtils from branch 19, so validation and
        // formatting share one instance.
        22 -> FeedbackValidator(component.phoneUtils.get()) as T
        23 ->
          UserLocationProvider(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication)
            as T
        24 -> AboutRepositoryImpl(component.storeApiService.get()) as T
        // Receives the shared preferences storage, FirebaseAnalytics and AppsFlyerLib singletons,
        // which branches 46, 59, 64, 65, 68 and 69 also receive.
        25 ->
          AnalyticsRepositoryImpl(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.preferencesStore.get(),
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        26 ->
          GiftCardRepositoryImpl(mobileApi = component.storeApiService2.get()) as T
        27 ->
          DeliveryRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
          )
            as T
        28 ->
          GeoRepositoryImpl(
            mobileApiService = component.storeApiService2.get(),
          )
            as T
        29 ->
          StoriesRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        // The only analytics branch here built with no arguments; it takes nothing from the graph.
        30 -> AppMetricaAnalytics() as T
        31 ->
          BonusRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        32 ->
          CartRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.unitLiveEvent.get(),
          )
            as T
        33 ->
          ProductRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.preferencesStore.get(),
          )
            as T
        // Besides both API services and the shared UnitLiveEvent, the dashboard holds the
        // TracedAtomicInt also given to branch 43 and the DataStoreHolder also given to branch 38.
        34 ->
          DashboardRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.unitLiveEvent.get(),
            component.tracedAtomicInt.get(),
            component.dataStoreHolder.get(),
          )
            as T
        35 -> TracedAtomicInt() as T
        // One DataStoreHolder serves both the dashboard (34) and the tracking analytics repository
        // (38), so they read and write through the same holder.
        36 ->
          DataStoreHolder(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
          )
            as T
        37 ->
          WishListRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.unitLiveEvent.get(),
          )
            as T
        // Combines the EventApiService from branch 39 with the shared preferences storage and
        // DataStoreHolder. Its first get() also builds the tracking Retrofit and, through the
        // shared client, the main networking stack.
        38 ->
          DigineticaAnalyticsRepositoryImpl(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            digineticaTrackingApiService = component.trackingApiService.get(),
            preferencesStorage = component.preferencesStore.get(),
            cacheStorageManager = component.dataStoreHolder.get(),
          )
            as T
        // EventApiService is created from the tracking Retrofit of branch 40, not from the main or
        // secondary one.
        39 -> {
          val retrofit = component.trackingRetrofit.get()
          retrofit.create(EventApiService::class.java) as T
        }
        // Tracking calls go to the tracking host, whose base URL the system property
        // dornedex.tracking.url may set. They share the main OkHttpClient, so they also pass
        // through RefreshTokenInterceptor, AcceptLanguageInterceptor and the 50 MiB response cache.
        40 -> {
          val json = component.jsonSerializer.get()
          val client = component.okHttpClient.get()
          // The system property is read once, when this Retrofit is first built. Whatever value it
          // gives must end with '/', or Retrofit's baseUrl throws IllegalArgumentException.
          Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("dornedex.tracking.url", "https://tracking-app.diginetica.net/"))
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
            as T
        }
        // The delegate is memoized at application level, so every consumer shares one delegate and
        // one WishListRepositoryImpl (branch 37).
        41 ->
          WishlistViewModelDelegate(
            wishListRepository = component.wishListRepository.get(),
          )
            as T
        // Pairs the main API with the memoized LifecycleManager from branch 21.
        42 ->
          InAppRepositoryImpl(
            component.storeApiService.get(),
            component.lifecycleManager.get(),
          )
            as T
        43 ->
          CatalogRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.preferencesStore.get(),
            component.tracedAtomicInt.get(),
          )
            as T
        // Takes the RemoteConfigStorage from branch 45, the secondary API and the shared
        // DeviceRepositoryImpl.
        44 ->
          RemoteConfigRepositoryImpl(
            remoteConfigStorage = component.remoteConfigStorage.get(),
            storeezMobileApiService = component.storeApiService2.get(),
            repository = component.deviceRepositoryImpl.get(),
          )
            as T
        45 ->
          RemoteConfigStorage(ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication) as T
        // PurchaseAnalytics gets the application context plus the process-wide FirebaseAnalytics
        // and AppsFlyerLib singletons; the branches that follow repeat this pattern with other
        // analytics classes.
        46 ->
          PurchaseAnalytics(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        47 ->
          ShowRateOrderRepositoryImpl(
            component.storeApiService.get(),
            component.preferencesStore.get(),
          )
            as T
        48 ->
          SearchRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
          )
            as T
        49 ->
          PaymentRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.unitLiveEvent.get(),
          )
            as T
        50 ->
          AuthRepositoryImpl(
            component.storeApiService.get(),
            component.preferencesStore.get(),
          )
            as T
        51 ->
          CitiesRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        52 -> ContactRepositoryImpl(preferencesStorage = component.preferencesStore.get()) as T
        53 ->
          ContactIntents(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication)
            as T
        // Only FirebaseAnalytics is passed here; AppsFlyerLib is not.
        54 -> VideoAnalyticsRepository(component.firebaseAnalytics.get()) as T
        55 ->
          FeedBackRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        // Only AppsFlyerLib is passed here; FirebaseAnalytics is not.
        56 ->
          PopupAnalytics(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.appsFlyerLib.get(),
          )
            as T
        57 ->
          LandingRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
            component.preferencesStore.get(),
          )
            as T
        // DeeplinkResolver is built inline rather than through a field, but DeepLinksManager is
        // memoized, so only one resolver exists. It receives the same DeviceRepositoryImpl passed
        // as appRepository.
        58 ->
          DeepLinksManager(
            appRepository = component.deviceRepositoryImpl.get(),
            sessionStore = component.sessionStorageImpl.get(),
            analyticsTracker = component.basicAnalyticsTracker.get(),
            deeplinkResolver = DeeplinkResolver(resourcesRepository = component.deviceRepositoryImpl.get()),
            appsFlyerLib = component.appsFlyerLib.get(),
          )
            as T
        59 ->
          MenuAnalytics(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        60 ->
          AppLinkRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        61 -> IconsRepositoryImpl(component.storeApiService.get()) as T
        62 ->
          OrderRepositoryImpl(
            component.storeApiService.get(),
            component.storeApiService2.get(),
          )
            as T
        63 ->
          OrdersRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        64 ->
          ProfileAnalyticsRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        65 ->
          ItemAnalyticsRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        66 ->
          SubscriptionsRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        // Like branch 54, this takes only FirebaseAnalytics.
        67 -> BannerAnalytics(component.firebaseAnalytics.get()) as T
        68 ->
          SizeAnalyticsRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        69 ->
          PushAnalytics(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.apply) as StoreezBaseApplication,
            component.firebaseAnalytics.get(),
            component.appsFlyerLib.get(),
          )
            as T
        70 ->
          QrCodeRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        71 ->
          ReviewsRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        // Used for the tokenRepository field; it reads the secondary API and the shared
        // preferences storage.
        72 ->
          SplashRepositoryImpl(
            mobileApiService = component.storeApiService2.get(),
            preferencesStorage = component.preferencesStore.get(),
          )
            as T
        // Used for the productRepository field, built on the main API service alone.
        73 ->
          StoresRepositoryImpl(
            component.storeApiService.get(),
          )
            as T
        else -> throw AssertionError(providerId)
      }
  }
}
