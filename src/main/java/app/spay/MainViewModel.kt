package app.spay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import npi.spay.AuthRepositoryCaller
import npi.spay.AuthSuccess
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The SDK's main view model (MainViewModelFactory builds it with the graph's parts): from the
 * SDK's start it signs the buyer in with the bank for the merchant's order, loads the cards and
 * pays; the reducer puts each step's screen in [storage], which the host shows.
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

    /** The sign-in the host asks the bank's app for before the SDK signs in itself (once). */
    val redirect = MutableStateFlow<OneShotEvent?>(null)

    /** The step a failure's "try again" repeats. */
    private var lastStep: () -> Unit = ::start

    private val repository get() = getPayOnlineUseCase.sPayRepository

    /**
     * Runs the start once: loading, then the bank's sign-in for the order (through the bank's app
     * where the host finds one), its cards and its parts plan. From then on it follows the
     * reducer's screens: pays for the card chosen, asks for the SMS code once the bank's review is
     * confirmed, and gives each failure the retry screen.
     */
    fun start() {
        if (storage.currentState().screen != null) return
        viewModelScope.launch { storage.state.collect { follow(it) } }
        reducer.handleAction(ShowLoadingAction)
        val order = (dataContract as SPayState).merchantData ?: return reducer.handleAction(SystemErrorAction)
        redirect.value = OneShotEvent(order)
    }

    /** Signs in for the order (with the code the bank's app handed back, if any), then loads its cards and plan. */
    fun signIn(bankAuth: BankAuthResult?) {
        val order = (dataContract as SPayState).merchantData ?: return
        lastStep = { reducer.handleAction(ShowLoadingAction); redirect.value = OneShotEvent(order) }
        val caller = AuthRepositoryCaller(repository)
        viewModelScope.launch {
            val body = AuthWithOrderIdRequestBody(
                "spaysdk://payment", bankAuth?.authData?.authCode, null, order.authorization, null, order.orderId, null, null
            )
            when (val auth = flow(AuthFlowLambda(AuthParams(null, body), SpayApi(caller))).single()) {
                is AuthSuccess -> {
                    CardListInteractor(
                        GetListOfCardsWithOrderIdUseCase(repository, reducer),
                        GetListOfCardsWithPurchaseUseCase(repository, reducer),
                        reducer, dataContract as ConfigProvider, caller, featuresHandler,
                        SPayDependencies(storage, featuresHandler), object : CardSource {},
                    ).execute(
                        CardListParams(order.authorization, ListOfCardsWithOrderIdRequestBody(null, null, false, order.orderId), null),
                        Dispatchers.IO,
                    )
                    (repository.paymentPlanBnpl(PaymentBnplPlanRequestBody(order.orderId, dataContract.getSessionId())) as? ContentResponse.Success)
                        ?.let { dataContract.onPaymentPlanLoaded(it) }
                }
                is ShowPayResultError -> reducer.handleAction(AuthResultAction(AuthFailed(auth.sPayApiError)))
                else -> reducer.handleAction(AuthFailedAction)
            }
        }
    }

    private fun follow(state: StorageState) {
        when (val screen = state.screen) {
            is PaymentScreen -> pay(screen.tool)
            is FraudCheckScreen -> if (screen.status is ConfirmFraudStatus) reducer.handleAction(SelectToolAction(true, null, null, null))
            is ErrorMessageScreen -> failed(screen.text)
            is ApiErrorScreen -> failed(screen.error)
            is PaymentErrorScreen -> failed(screen.error)
            is RetryErrorScreen, NetworkErrorScreen, ServerErrorScreen, TimeoutErrorScreen, SessionErrorScreen -> failed(null)
            is PaymentResultScreen -> when (val result = screen.result) {
                is PaymentError -> failed(result.error)
                is PaymentFailure -> failed(result.error)
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * The retry screen for a failure: a connection failure keeps its own wording, any other one
     * tells what the server or the SDK said (the refused sign-in, a declined payment).
     */
    private fun failed(error: Any?) = (storage as SPayStorageImpl).reduce(HandlerState(lastStep, when (error) {
        is String -> error
        is ErrorEntity.ApiError -> error.description
        else -> null
    }))

    /** Pays the order with the card, in parts where the buyer chose the parts plan. */
    private fun pay(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
        val order = (dataContract as SPayState).merchantData ?: return
        lastStep = { reducer.handleAction(SelectToolAction(false, tool, false, null)) }
        val body = PayOnlineRequestBody(order.orderId, dataContract.getSessionId(), tool.paymentId.toLong(), dataContract.payStrategy.value == PayStrategy.PartsStartPay)
        viewModelScope.launch {
            getPayOnlineUseCase.execute(GetPayOnlineUseCaseRequestParams(order.authorization, body), CoroutineExceptionHandler { _, _ -> reducer.handleAction(SystemErrorAction) })
        }
    }
}
