package app.spay

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import npi.spay.AuthRepositoryCaller
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
 * The providers of the SDK's graph (SPayAppComponent, SPayComponentImpl), written from the calls
 * those components make: each keeps its inputs; get() builds what its callers cast it to.
 * The modules the components take hold nothing.
 */

class SdkModule
class BaseModule
class ServiceModule
class MerchantModule

/** A provider of the graph: its inputs as the component passes them (providers are asked on use). */
abstract class GraphFactory(vararg val inputs: Any?) : dagger.internal.Factory<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun <T> input(i: Int): T = inputs[i].let { if (it is javax.inject.Provider<*>) it.get() else it } as T

    /** The trailing number the component passes to pick what a shared factory class builds. */
    val kind: Int get() = inputs.lastOrNull() as? Int ?: 0
}

// SPayAppComponent's providers
class ApplicationFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = input<Application>(0)
}
class ModuleFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs[0] }
class ModuleInstanceFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs[0] }
class ContextBindingFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs.getOrNull(1)?.let { input<Any?>(1) } }

/** With one module: the features handler; with a module and a provider: what that provider gives. */
class ModuleBindingFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = if (inputs.size == 1) FeaturesHandler() else input<Any?>(1)
}

/** The data contract, alive for the SDK's whole run. */
class ModuleDependencyFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = SPayState(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
}
class ApplicationDependencyFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = AppNameUtil(input<Context>(0)) }
class FeaturesDataFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<FeaturesHandler>(2) }
class CombinedFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(2) }
class SimpleModuleFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs[0] }
class CompositeFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(2) }
class ServiceModuleFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs[0] }
class ComposedModuleFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class DualDependencyFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class TripleDependencyFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }

/** The SDK's picture loader on the application. */
class CoilFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = coil.ImageLoader(input<Context>(1))
}
class DependencyProviderFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class NestedFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class AggregateFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(4) }
class ApplicationModuleFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class MerchantDependencyFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class MerchantFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = input<Any?>(1) }
class LayoutFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs[0] }
class ServiceDependencyFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = inputs[0] }

/** The metric facade on the application, the features and the data contract. */
class MetricFacadeFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? {
        val context = input<Context>(0)
        return MetricFacade(context, input(1), input(2), AppNameUtil(context))
    }
}
class ErrorParserFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class OkHttpConnector

/** The payment server's API (the address getBaseUrl gives). */
class PaymentClientFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = Retrofit.Builder().baseUrl(getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentApi2::class.java)
}

// SPayComponentImpl's providers
class StorageFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = SPayStorageImpl() }
class ImageCacheFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = com.bumptech.glide.load.engine.cache.LruResourceCache(4L * 1024 * 1024)
}
class TokenSourceFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class TokenRepositoryFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = TokenRepository() }
class PaymentApiFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = PaymentApi() }
class PaymentServiceFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = PaymentService(input(2)) }

/** Kind 0: the reducer on the storage, contract and metrics; kind 1: the payment server's API. */
class CoreSourceFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? =
        if (kind == 0) PaymentActionHandler(input(1), input(2), input(3)) else input<PaymentService>(2).api
}

/** The payment repository on the server's API. */
class SPayRepositoryProvider(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = SPayRepository(input(1))
}
class EventHandlerFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class SPayViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class DeviceDataFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class FraudMonUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class OrderUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class PaymentModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }

/** Pay for the chosen card on the repository; fraud results go to the reducer. */
class GetPayOnlineUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = GetPayOnlineUseCase(input(3), input(2), input(1), input(4), l, input(5))
}

/** The card list on the repository (order id or purchase). */
class CardsUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class ConfirmUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class BonusUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class CardListSourceFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class PromoUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class CartUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class MerchantUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class CompositeUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class SessionKeeperFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class BankAppUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class MerchantDataFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class ReducerStoreFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class ResourceProviderFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class PaymentStatusFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class LayoutConfigFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class OrderDataSourceFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class PaymentFlowFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class SelectedCardFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class AnalyticsFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class MetricEventFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
/** Kind 0 (the application graph's, no inputs): the session's fingerprint interactor (ProviderFactory takes it as its FingerprintInteractorProvider). */
class SessionStateFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = if (kind == 0) FingerprintInteractor() else null }
typealias FingerprintInteractorProvider = SessionStateFactory
typealias MetricFacadeProvider = MetricFacadeFactory

/** The loading screen's view model on the metrics, contract, reducer and storage. */
class ProfileUseCaseFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = if (inputs.size == 4) ProfileViewModel(input(2), input(3)) else null
}

/** The fraud review's view model (reducer, storage); the SMS code screen's (metrics, contract, reducer, storage, repository). */
class OtpViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = if (inputs[6] is PaymentStatusFactory) FraudReviewViewModel(input(3), input(2))
        else OtpDetailsViewModel(input(0), input(1), input(2), input(5), input(7))
}
class StatusViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = if (inputs.last() is MerchantUseCaseFactory) StatusDetailsViewModel() else StatusViewModel()
}

/** The order screen's view model (metrics, contract, features, storage, reducer). */
class CardsViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = CardsViewModel(input(0), input(1), input(2), input(3), input(4))
}
class PartsViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = if (kind == 1) PartsViewModel() else PartsDetailsViewModel() }

/** The BNPL order screen's view model (reducer, contract). */
class BnplViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = OrderBnplViewModel(input(2), input(1))
}

/** The result screen's view model: the fraud-deny result (reducer); the details kind (with its confirm use case) holds nothing yet. */
class ResultViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = if (inputs[2] is ConfirmUseCaseFactory) ResultDetailsViewModel() else FraudDenyViewModel(input(2))
}

/** The fraud review's container (metrics, contract, reducer, storage). */
class FraudMonReviewViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = FraudMonReviewViewModel(input(0), input(1), ClearSdkUtil(), input(2), input(3))
}

/** The fraud-review hint's view model (reducer, storage). */
class FraudReviewHintViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = FraudReviewHintViewModel(input(0), input(1))
}
class PaymentViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = if (kind == 1) PaymentViewModel() else PaymentDetailsViewModel() }
class WebViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = null }
class OrderViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = OrderViewModel() }
class ConsentViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = ConsentViewModel() }
class BankListViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = BankListViewModel() }

/** The no-internet screen's store (contract, reducer, storage, metrics). */
class ErrorViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = SPayFeatureStore(input(1), input(3), input(4), input(0))
}
class SuccessViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = SuccessViewModel() }
class LimitViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = LimitViewModel() }
class PartPayViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = PartPayViewModel() }
class InfoViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = InfoViewModel() }
class LogoutViewModelFactory(vararg inputs: Any?) : GraphFactory(*inputs) { override fun get(): Any? = LogoutViewModel() }

/** The view-model factory the SDK's screens take: the provider registered for the asked class builds it. */
class ViewModelFactoryProvider(vararg inputs: Any?) : GraphFactory(*inputs) {
    override fun get(): Any? = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ((inputs[0] as Map<*, *>)[modelClass] as javax.inject.Provider<*>).get() as T
    }
}

// What the graph hands on and no screen of the SDK reads yet
class TokenRepository
class PaymentApi
/** The payment server's client the graph hands on. */
class PaymentService(val api: PaymentApi2)
class StatusViewModel : ViewModel()
class StatusDetailsViewModel : ViewModel()
class PartsDetailsViewModel : ViewModel()
class PaymentDetailsViewModel : ViewModel()
/** The view model ProviderFactory builds from four inputs (registered for BiometryViewModel). */
class BiometryViewModel(val configProvider: ConfigProvider, val reducer: SPaySdkReducer, val cardSource: CardSource, val metricFacade: MetricFacade) : ViewModel()
class ResultDetailsViewModel : ViewModel()
class PartsViewModel : ViewModel()
/** The payment screen's view model: its state holder and one-off events (ResetStateLambda). */
class PaymentViewModel : ViewModel() {
    val contextHolder: Any? = null
    val eventState = kotlinx.coroutines.flow.MutableStateFlow<OneShotEvent?>(null)
}
class OrderViewModel : ViewModel()
class ScreenViewModel(vararg inputs: Any?) : ViewModel()
class ConsentViewModel : ViewModel()
class QrCartViewModel(vararg inputs: Any?) : ViewModel()
class BankListViewModel : ViewModel()
class SuccessViewModel : ViewModel()
class LimitViewModel : ViewModel()
class PartPayViewModel : ViewModel()
class CheckoutViewModel(vararg inputs: Any?) : ViewModel()
class InfoViewModel : ViewModel()
class LogoutViewModel : ViewModel()
class OrderUseCase
class PaymentModel2
/** The main view model's fingerprint part (ProviderFactory, five inputs). */
class FingerprintViewModel(val interactor: FingerprintInteractor, val cardSource: CardSource, val reducer: SPaySdkReducer, val metricFacade: MetricFacade)
class FingerprintInteractor
class CardsUseCase
class ConfirmUseCase
class CompositeUseCase
class SessionKeeper
class ProfileUseCase
class BankAppUseCase
class RemoteConfig
class MerchantData
/** The reducer the SDK's stores hand their actions to (ServiceFactory). */
class ReducerStore(val reducer: SPaySdkReducer? = null)
class DeviceInfo
class ResourceProvider
class LocaleProvider

/** The SDK's picture loader on the application graph's coil loader. */
class SPayImageLoader(val context: Context, val imageLoader: coil.ImageLoader)

/** The payment set-up the application graph hands out (features, contract, merchant app name). */
class PayConfigManager(val context: Context, val featuresHandler: FeaturesHandler, val dataContract: SPayDataContract, val appNameUtil: AppNameUtil)
class SessionState
class CardListSource
class OrderDataSource
