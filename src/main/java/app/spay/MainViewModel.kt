package app.spay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import npi.spay.AuthRepositoryCaller
import npi.spay.AuthSuccess
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody

/**
 * The SDK's main view model (MainViewModelFactory builds it with the graph's parts): from the
 * SDK's start it signs the buyer in with the bank for the merchant's order and loads the cards;
 * the reducer puts each step's screen in [storage], which the host shows.
 */
class MainViewModel(
    val storage: SPayStorage,
    val dataContract: SPayDataContract,
    val eventHandler: Any?,
    val sPayViewModel: BaseSpayViewModel?,
    val fraudMonUseCase: FraudMonUseCase?,
    val orderUseCase: OrderUseCase?,
    val paymentModel: PaymentModel2?,
    val getPayOnlineUseCase: GetPayOnlineUseCase,
    val fingerprintViewModel: FingerprintViewModel?,
    val cardsUseCase: CardsUseCase?,
    val confirmUseCase: ConfirmUseCase?,
    val compositeUseCase: CompositeUseCase?,
    val featuresHandler: FeaturesHandler,
    val sessionKeeper: SessionKeeper?,
    val reducer: SPaySdkReducer,
    val profileUseCase: ProfileUseCase?,
    val bankAppUseCase: BankAppUseCase?,
    val remoteConfig: RemoteConfig?,
    val merchantData: MerchantData?,
    val tokenRepository: TokenRepository?,
    val imageCache: com.bumptech.glide.load.engine.cache.MemoryCache?,
    val metricFacade: MetricFacade,
    val paymentApi: PaymentApi?,
    val paymentService: PaymentService?,
    val reducerStore: ReducerStore?,
    val deviceInfo: DeviceInfo?,
    val resourceProvider: ResourceProvider?,
    val localeProvider: LocaleProvider?,
) : ViewModel() {

    /** The screen the reducer chose last. */
    val screen: StateFlow<StorageState> get() = storage.state

    /** Runs the start once: loading, the bank's sign-in for the order, then its cards. */
    fun start() {
        if (storage.currentState().screen != null) return
        reducer.handleAction(ShowLoadingAction)
        val order = (dataContract as SPayState).merchantData ?: return reducer.handleAction(SystemErrorAction)
        val repository = getPayOnlineUseCase.sPayRepository
        val caller = AuthRepositoryCaller(repository)
        viewModelScope.launch {
            val body = AuthWithOrderIdRequestBody(
                "spaysdk://payment", null, null, order.authorization, null, order.orderId, null, null
            )
            when (val auth = flow(AuthFlowLambda(AuthParams(null, body), SpayApi(caller))).single()) {
                is AuthSuccess -> CardListInteractor(
                    GetListOfCardsWithOrderIdUseCase(repository, reducer),
                    GetListOfCardsWithPurchaseUseCase(repository, reducer),
                    reducer, dataContract as ConfigProvider, caller, featuresHandler,
                    SPayDependencies(storage, featuresHandler), object : CardSource {},
                ).execute(
                    CardListParams(order.authorization, ListOfCardsWithOrderIdRequestBody(null, null, false, order.orderId), null),
                    Dispatchers.IO,
                )
                is ShowPayResultError -> reducer.handleAction(AuthResultAction(AuthFailed(auth.sPayApiError)))
                else -> reducer.handleAction(AuthFailedAction)
            }
        }
    }
}
