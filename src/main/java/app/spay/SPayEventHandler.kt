/*
 * Loads the SPay session for an order and drives the SDK reducer through the screen states that
 * follow. invoke fetches and saves a payment token, then branches on the payment strategy.
 * Parts-pay goes straight to partner merchants. Ecom pay first fetches payment types and web SDK
 * data, may check reCAPTCHA and runs the fraud check. The result of the merchant search picks the
 * follow-up action, and a BNPL availability check runs while prepare-pay has not been called.
 */
package app.spay

import androidx.activity.A
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.PayStrategy

internal class SPayEventHandler(
    private val sPayRepository: SPayRepository,
    private val commonRepository: CommonRepository,
    private val sPaySdkReducer: SPaySdkReducer,
    private val sPayDataContract: ConfigProvider,
    private val featuresHandler: FeaturesHandler,
    private val sPaySdkConfigRepository: SPaySdkConfigRepository,
) : SpayUtils<GetSessionIdWithOrderIdRequestParams, Unit>() {

    /**
     * getOrThrow turns each failed result into an exception that reaches the outer catch. The only
     * exception to this is the partner merchants result, whose failure goes to onFailure instead.
     */
    override suspend fun invoke(params: GetSessionIdWithOrderIdRequestParams, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher + A.c()) {
            try {
                val paymentToken = sPayRepository.getPaymentTokenWithOrder(params)
                    .getOrThrow()
                    .content
                    .paymentToken

                // The token is saved under the client id before the strategy is read, so it stays
                // saved even if a later step fails.
                sPayRepository.saveSessionPaymentToken(params.clientId, paymentToken)

                // Both branches end with a partner merchants request, so the when yields that
                // result for map and onFailure.
                when (val strategy = sPayRepository.getPaymentStrategy().getOrThrow()) {
                    is PayStrategy.OnlyPartsPay -> {
                        // Parts-pay reduces config success at once and skips the web SDK,
                        // reCAPTCHA and fraud steps.
                        sPaySdkReducer.reduce(
                            action = SPayConfigActionSuccess(
                                inputAmount = strategy.getInputAmount(),
                                paymentStrategyChallengeData = sPayDataContract.getReCaptchaData(),
                                paymentTokenState = sPayDataContract.getPaymentTokenState(),
                            ),
                        )

                        sPayRepository.getPartnerMerchants(
                            params.clientId,
                            sPayDataContract.getOrderId(),
                            sPayDataContract.getPaymentData().orderNumber,
                        )
                    }

                    is PayStrategy.OnlyEcomPay -> {
                        // The web SDK data request needs the key of the ecom payment type returned
                        // here, so this call must run first.
                        val paymentMethodWithTypes = sPayRepository.getOrdersPaymentTypesMapped(
                            orderId = sPayDataContract.getOrderId(),
                        ).getOrThrow()

                        val websdkJsonData = sPayRepository.getOrdersWebSdkJsonData(
                            orderId = sPayDataContract.getOrderId(),
                            paymentMethodWithTypes.ecommPayWebSdkPaymentType.getKey(),
                        ).getOrThrow()

                        val payWebSdkToken = websdkJsonData.sessionId
                        sPayDataContract.setWebSdkSessionId(payWebSdkToken)

                        sPaySdkReducer.reduce(
                            action = SPayConfigActionSuccess(
                                inputAmount = strategy.getInputAmount(),
                                paymentStrategyChallengeData = sPayDataContract.getReCaptchaData(),
                                paymentTokenState = sPayDataContract.getPaymentTokenState(),
                            ),
                        )

                        // reCAPTCHA is checked only when challenge data exists and the
                        // RE_CAPTCHA_ENABLED_KEY value is true. A failed check throws, which skips
                        // both the fraud step and the merchant search.
                        sPayDataContract.getReCaptchaData()?.takeIf { reCaptchaData ->
                            featuresHandler.getValue(
                                paymentType = PaymentType.SPAY,
                                authorizationMode = AuthorizationMode.ANY,
                                key = Feature.RE_CAPTCHA_ENABLED_KEY.key,
                            ).asBoolean()
                        }?.also { reCaptchaData ->
                            sPayRepository.checkRecaptcha(
                                reCaptchaData = reCaptchaData,
                                params = params,
                            ).getOrThrow()
                        }

                        // The fraud result reaches the reducer through SPayGenerateJwsFinished
                        // before the ecomm partners are requested.
                        val fraudMonCheckResult = performFraudMon(
                            paymentToolList = sPayRepository.getEcommPaymentTools().getOrThrow(),
                        )

                        sPaySdkReducer.reduce(
                            action = SPayGenerateJwsFinished(
                                fraudCheckResult = fraudMonCheckResult,
                                paymentTokenState = sPayDataContract.getPaymentTokenState(),
                            ),
                        )

                        sPayRepository.getEcommPartnerMerchants(
                            params.clientId,
                            sPayDataContract.getOrderId(),
                            sPayDataContract.getPaymentData().orderNumber,
                        )
                    }
                }.map { partnerMerchantsResponse ->
                    sPayDataContract.setPartnersMerchantData(partnerMerchantsResponse)
                    val paymentData = sPayDataContract.getPaymentData()
                    // The fallback is the last order screen state if there is one. Otherwise it is
                    // OrderScreenBnplAvailable when the payment data has a share link, and
                    // OrderScreenNoBnpl when it does not.
                    val fallbackState = sPayDataContract.getLastOrderScreenState()
                        ?: if (paymentData.btnShareLink != null) {
                            OrderScreenBnplAvailable(isFetching = false)
                        } else {
                            OrderScreenNoBnpl()
                        }

                    // This is the first non-null contentUrl across all cards, or null when no card
                    // has one.
                    val contentUrl = partnerMerchantsResponse.listOfCards
                        .firstNotNullOfOrNull { card -> card.contentUrl }

                    sPaySdkReducer.reduce(
                        action = SPaySearchMerchantsResponseSuccess(
                            availableMethods = partnerMerchantsResponse.availableMethods,
                            contentUrl = contentUrl,
                            errorResponse = null,
                            fallbackState = fallbackState,
                            paymentData = paymentData,
                        ),
                    )

                    // The branches are tried in order, and each of the three Unit branches ends
                    // the handling. A content URL wins over the empty-list check. The
                    // accepted-types action needs non-empty cards and methods plus an accepted
                    // SPay type. For example, cards without any content URL, with prepare-pay
                    // called and the type accepted, lead to SPayAcceptedTypesAction.
                    when {
                        !sPaySdkConfigRepository.isSPayTypeEnabled() -> Unit
                        sPayDataContract.isPreparePayCalled().not() && contentUrl == null -> Unit
                        contentUrl != null -> {
                            sPaySdkReducer.reduceOrNull(
                                action = SPayProcessingUrl(
                                    url = contentUrl,
                                ),
                            )
                        }
                        partnerMerchantsResponse.listOfCards.isEmpty() || partnerMerchantsResponse.availableMethods.isEmpty() -> {
                            sPaySdkReducer.reduceOrNull(action = SPayNoPartnersAction)
                        }
                        sPayDataContract.isSPayTypeAccepted().not() -> Unit
                        else -> sPaySdkReducer.reduceOrNull(action = SPayAcceptedTypesAction)
                    }
                }.onFailure {
                    // A failed search still reduces a fail action with the last screen as its
                    // fallback. It also reduces a Skip fraud result, so both strategies reach
                    // SPayGenerateJwsFinished.
                    sPaySdkReducer.reduce(
                        action = SPaySearchMerchantsResponseFail(
                            errorResponse = it.extractError(
                                defaultErrorSolution = null,
                                defaultCode = SpayRuntimeExceptionCode.NO_PARTNER_ERROR_CODE,
                            ),
                            fallbackState = sPayDataContract.getLastOrderScreenState(),
                        ),
                    )

                    sPaySdkReducer.reduce(
                        action = SPayGenerateJwsFinished(
                            fraudCheckResult = FraudCheckResultParams.Skip,
                            paymentTokenState = sPayDataContract.getPaymentTokenState(),
                        ),
                    )

                    if (sPaySdkConfigRepository.isSPayTypeEnabled()) {
                        sPaySdkReducer.reduceOrNull(
                            action = SPayProcessingChallengeAction(
                                challengeData = it.reduceChallengeDataOrNull(),
                            ),
                        )
                    }
                }

                // This runs after the merchant result, whether that result succeeded or failed.
                if (sPayDataContract.isPreparePayCalled().not()) {
                    val bnplAvailableAction = BnplAvailableAction()

                    sPaySdkReducer.reduceOrNull(action = bnplAvailableAction).apply {
                        // The action is invoked for parts-pay in every case. For other strategies
                        // it is invoked only when its BNPL feature is neither Error nor Enabled.
                        when {
                            bnplAvailableAction.paymentStrategy !is PayStrategy.OnlyPartsPay -> {
                                when {
                                    bnplAvailableAction.bnplAvailableFeature is BnplAvailableFeature.Error -> Unit
                                    bnplAvailableAction.bnplAvailableFeature is BnplAvailableFeature.Enabled -> Unit
                                    else -> bnplAvailableAction.invoke()
                                }
                            }

                            else -> bnplAvailableAction.invoke()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // CoroutineCanceledException is ignored. Any other error reduces
                // SPayConfigActionFail, unless the last order screen is OrderScreenBnplAvailable.
                when (throwable) {
                    is CoroutineCanceledException -> Unit
                    else -> run {
                        if (sPayDataContract.getLastOrderScreenState() !is OrderScreenBnplAvailable) {
                            sPaySdkReducer.reduce(
                                action = SPayConfigActionFail(
                                    errorResponse = throwable.extractError(
                                        localizationInteractor,
                                        SpayErrorSolution.NONE,
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
