/*
 * Publishes the payment screen state and flags derived from SPayStorage, reports a result when the
 * close event arrives, and builds auth requests for the order-id flow. The state lives in
 * stateFlow and is exposed read-only. cardsFlow and authFlow map the storage flow and only run
 * while they are collected. Callers may set paymentResult; if it is still null when the view model
 * closes, a Cancel result is sent instead.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody

/**
 * The opt-in is needed for the mapLatest calls in cardsFlow and authFlow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class SPayViewModel2(
    public val sPayStorage: SPayStorage,
    sPayDataContract: SPayDataContract,
    public val sPaySdkReducer: SPaySdkReducer,
    metricFacade: MetricFacade,
    clearUtil: ClearUtil,
    public val authHandler: AuthHandler,
    public val fullEmissionUseCase: CardListInteractor,
    public val bankAuthenticator: BankAuthenticator,
    public val biometricAuthenticator: BiometricPromptAuth,
    public val createSdkOtpCodeUseCase: CreateSdkOtpCodeUseCase,
    public val resourceManager: com.bumptech.glide.load.engine.cache.e,
    public val appNameUtil: AppNameUtil,
    public val getDeviceInfoUseCase: GetDeviceInfoUseCase,
    public val featuresHandler: FeaturesHandler,
    spaySdkMerchantOptionsRepository: SpaySdkMerchantOptionsRepository,
    public val sPaySdkConfigRepository: SPaySdkConfigRepository,
) : BaseViewModel(
    metricFacade,
    sPayDataContract,
    clearUtil,
    sPaySdkReducer
) {

    /**
     * Starts with InitialContent as the screen content. It is public and mutable, so any holder of
     * the view model can replace the state.
     */
    public val stateFlow: MutableStateFlow<SPayState> = MutableStateFlow(SPayState(ScreenContent(InitialContent)))

    public val stateFlowReadOnly: StateFlow<SPayState> = stateFlow.asStateFlow()

    /**
     * True while the stored cards are null, and also true before the storage flow first emits.
     * mapLatest drops a mapping that is still running when a newer value arrives.
     */
    public val cardsFlow: StateFlow<Boolean> = sPayStorage
        .storeFlow
        .mapLatest { it.cards == null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Emits the stored authData, starting from null.
     */
    public val authFlow: StateFlow<Any?> = sPayStorage
        .storeFlow
        .mapLatest { it.authData }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Read once at construction: with no merchant options set, creating the view model throws
     * MissingInitConfigException.
     */
    public val enableOutsideTouchCancelling: Boolean =
        (spaySdkMerchantOptionsRepository.options ?: throw MissingInitConfigException).enableOutsideTouchCancelling

    public var paymentResult: PaymentResult? = null

    public var paymentOptions: PaymentOptionsHolder? = null

    init {
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    /**
     * The base handler always runs first; only the close event gets extra handling here.
     */
    public override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        when(event) {
            TabRouteA.CLOSE->{
                // Sends the stored paymentResult, or else a Cancel carrying the current payment
                // id. The contract must be an SPayDataContractImpl and the id a String, or the
                // casts throw. Nothing is sent when d is null.
                spay.sdk.b_2.a_2.d?.invoke(
                    paymentResult ?: PaymentResult.Cancel((sPayDataContract as SPayDataContractImpl).paymentIdFlow.value as String)
                )
                metrics.trackMetric(
                    MetricEvent(
                        name = MetricName.MACPay,
                        type = ActionType.MAC,
                    )
                )
                // onClose runs last, after the metric, and only if it has been set.
                onClose?.invoke()
            }
        }
    }

    /**
     * Returns null while featuresHandler holds no value.
     */
    public fun getFeatureFlag(): Boolean? {
        return featuresHandler.value?.applePay
    }

    public companion object {
        /**
         * Returns null when the contract has no merchantDataWithOrderId. Otherwise it always
         * builds a card-list body from the session id, merchant login, false and the order id.
         * With null authData the auth body stays null. Otherwise an auth body is added that
         * carries the fixed return URL, the session id, the auth code, device info and the order
         * fields.
         */
        public suspend fun SPayViewModel2.createAuthRequest(
            orderData: RequestOrigin?,
            authData: BankAuthResult?
        ): AuthRequestData? {
            val contract = sPayDataContract as SPayDataContractImpl
            return contract.merchantDataWithOrderId?.let { orderData2 ->
                val auth = orderData2.authorization
                val requestBody = ListOfCardsWithOrderIdRequestBody(
                    contract.getSessionId(),
                    orderData2.merchantLogin,
                    false,
                    orderData2.orderId
                )
                when(authData) {
                    null-> AuthRequestData(
                        auth,
                        orderData,
                        requestBody,
                        null,
                        null,
                        null
                    )
                    else->{
                        val data = authData.authData
                        val value = contract.getSessionId()
                        // authCode is null when authData is null, and the body is still built with
                        // it.
                        val authorization = data?.authCode
                        val deviceInfo = getDeviceInfoUseCase()
                        val url = "spaysdk://payment"
                        AuthRequestData(
                            auth,
                            orderData,
                            requestBody,
                            null,
                            AuthWithOrderIdRequestBody(
                                url,
                                null,
                                value,
                                authorization,
                                deviceInfo,
                                orderData2.orderId,
                                orderData2.merchantLogin,
                                orderData2.appPackage
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}
