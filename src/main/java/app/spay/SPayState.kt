/*
 * Keeps the SDK's loaded session, card list, payment plan and merchant data in mutable fields and
 * republishes them through StateFlows. Loader callbacks store a response, push its raw data to the
 * matching flow, and then rebuild the combined order-screen value from the card and plan data held
 * at that moment. The result therefore depends on which callback ran last. updateOrderScreenData
 * only patches an order-screen value that already exists. Getters read the stored responses and
 * fall back to fixed defaults when any link is missing.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.data.dto.MerchantDataWithOrderId
import spay.sdk.domain.model.FraudMonInfo
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.Scenarios
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.mapToPaymentPlanBnplResponseBody

class SPayState(
    contractScope: CoroutineScope,
) : SPayDataContract, ConfigProvider {

    override var helperScenario: HelperScenario? = null
    override var additionalCardsFlag: Boolean? = null
    override var sessionResponse: ContentResponse.Success<SessionIdResponseBody>? = null
    override var listOfCardsResponse: ContentResponse.Success<ListOfCardsResponseBody>? = null
    override var paymentPlanResponse: ContentResponse.Success<PaymentPlanBnplResponseBody>? = null
    override var merchantData: MerchantDataWithOrderId? = null
    override var lastError: String? = null
    override var lastErrorCode: String? = null
    override var isActive: Boolean = false
    override var fraudMonInfo: FraudMonInfo? = null
    override var retryCount: Int = 0
    /**
     * Each state gets its own queue, created together with the object.
     */
    override val requestQueue: MetricQueue = MetricQueue()

    /**
     * Order-screen data is rebuilt only when additionalCardsFlag is exactly false. With true or
     * null, or before any card list arrives, orderScreenFlow is set to null. When cards exist but
     * the plan has no data, the screen still gets the cards with a null plan.
     */
    override fun onPaymentPlanLoaded(paymentPlanBnplResponseBodyContentResponse: ContentResponse.Success<PaymentPlanBnplResponseBody>) {
        paymentPlanResponse = paymentPlanBnplResponseBodyContentResponse
        paymentPlanFlow.value = paymentPlanResponse?.data
        val orderScreenData = listOfCardsResponse
            ?.takeIf { additionalCardsFlag == false }
            ?.data
            ?.let { listOfCards ->
                paymentPlanResponse?.data
                    ?.let { paymentplan ->
                        OrderScreenDataResponse(
                            listOfCardsResponseBody = listOfCards,
                            paymentPlanBnplResponseBody = paymentplan,
                            spasiboBonusesResponseBody = null
                        )
                    }
                    ?: OrderScreenDataResponse(
                        listOfCardsResponseBody = listOfCards,
                        paymentPlanBnplResponseBody = null,
                        spasiboBonusesResponseBody = null
                    )
            }
        orderScreenFlow.value = orderScreenData
    }

    /**
     * Stores the response and flag first, so the later comparison sees the value just assigned and
     * the screen data is null only if response.data is null. Banners, merchant info and cards are
     * pushed to their flows before the combined value.
     */
    override fun onListOfCardsLoaded(response: ContentResponse.Success<ListOfCardsResponseBody>, additionalCardsFlag: Boolean?) {
        listOfCardsResponse = response
        this.additionalCardsFlag = additionalCardsFlag
        bannerFlow.value = response.data?.promoInfo?.bannerList
        merchantInfoFlow.value = response.data?.merchantInfo
        listOfCardsFlow.value = response.data
        val orderScreenData = listOfCardsResponse
            ?.takeIf {
                this.additionalCardsFlag == additionalCardsFlag
            }
            ?.data?.let { listOfCards ->
                OrderScreenDataResponse(
                    listOfCardsResponseBody = listOfCards,
                    paymentPlanBnplResponseBody = paymentPlanResponse?.data,
                    spasiboBonusesResponseBody = null,
                    moreThanOneCard = orderScreenDataState.value?.moreThanOneCard?.takeIf { it } ?: run {
                        // A previous true moreThanOneCard is kept. A previous false or null is
                        // recomputed here, using the server's additionalCards value and falling
                        // back to the tool-list size test only when that value is null.
                        val list = listOfCards.paymentToolInfo.toolList
                        listOfCards.paymentToolInfo.additionalCards
                            ?: (list != null && 1.isLessThan(list.size))
                    }
                )
            }
        orderScreenFlow.value = orderScreenData
    }

    /**
     * A null response, or no current order-screen value, yields null. Otherwise the current value
     * is copied with the three bodies replaced and its other fields kept. moreThanOneCard is true
     * if additionalCards is true or the tool-list check passes, and a null tool list counts as
     * false.
     */
    override fun updateOrderScreenData(response: OrderScreenDataResponse?) {
        orderScreenFlow.value = response?.let {
            orderScreenDataState.value?.let { screenDataState ->
                screenDataState.copy(
                    listOfCardsResponseBody = response.listOfCardsResponseBody,
                    paymentPlanBnplResponseBody = response.paymentPlanBnplResponseBody,
                    spasiboBonusesResponseBody = response.spasiboBonusesResponseBody,
                    moreThanOneCard = response.listOfCardsResponseBody.paymentToolInfo.additionalCards == true ||
                        response.listOfCardsResponseBody.paymentToolInfo.toolList
                            ?.let { 1.isLessThan(it.size) } == true
                )
            }
        }
    }

    /**
     * Converts the parts-payment plan into a regular plan body and then follows the same steps as
     * onPaymentPlanLoaded, replacing any plan stored before.
     */
    override fun onPartsPaymentPlanLoaded(data: PartsPaymentPlanBnplResponseBody) {
        val paymentPlanBnplResponseBody = data.mapToPaymentPlanBnplResponseBody()
        paymentPlanResponse = ContentResponse.Success(paymentPlanBnplResponseBody)
        paymentPlanFlow.value = paymentPlanResponse?.data
        val orderScreenData = listOfCardsResponse
            ?.takeIf { additionalCardsFlag == false }
            ?.data
            ?.let { listOfCards ->
                paymentPlanResponse?.data
                    ?.let { paymentplan ->
                        OrderScreenDataResponse(
                            listOfCardsResponseBody = listOfCards,
                            paymentPlanBnplResponseBody = paymentplan,
                            spasiboBonusesResponseBody = null
                        )
                    }
                    ?: OrderScreenDataResponse(
                        listOfCardsResponseBody = listOfCards,
                        paymentPlanBnplResponseBody = null,
                        spasiboBonusesResponseBody = null
                    )
            }
        orderScreenFlow.value = orderScreenData
    }

    override fun getToolList2(): List<ListOfCardsResponseBody.PaymentToolInfo.Tool>? =
        listOfCardsResponse?.data?.paymentToolInfo?.toolList

    /**
     * Returns the stored response only when the caller's flag equals the stored one; two nulls
     * count as equal.
     */
    override fun getCardsResponseIfFlag(flag: Boolean?): ContentResponse.Success<ListOfCardsResponseBody>? =
        listOfCardsResponse.takeIf { additionalCardsFlag == flag }

    /**
     * When no session has loaded, returns the same "-1" that sessionIdFlow starts with.
     */
    override fun getSessionId(): String {
        return sessionResponse?.data?.sessionId ?: "-1"
    }

    /**
     * False for both a missing and an empty tool list.
     */
    override fun hasTools(): Boolean = getToolList2().isNullOrEmpty().not()

    override fun getFirstPaymentAmount(): Long {
        // Reads the first scheduled payment from the current order-screen value, not from
        // paymentPlanResponse, so it reflects only plans already merged into the screen data;
        // orZero covers any missing link.
        return orderScreenDataState.value?.paymentPlanBnplResponseBody?.graphBnpl?.payments?.firstOrNull()?.amount.orZero()
    }

    /**
     * Gets the authorization in the OrderId scenario
     */
    override fun getAuthorization(): String {
        // The subject is the OrderIdScenario object itself, so the single branch is always taken
        // and merchantData decides the result.
        return when (Scenarios.OrderIdScenario) {
            is Scenarios.OrderIdScenario -> merchantData?.authorization ?: ""
        }
    }

    private val sessionFlow: MutableStateFlow<ContentResponse.Success<SessionIdResponseBody>?> = MutableStateFlow(
        null
    )
    /**
     * Starts true, so observers see loading until something sets it to false.
     */
    private val isLoadingFlow = MutableStateFlow(true)
    val isLoading = isLoadingFlow.asStateFlow()

    private val orderScreenFlow: MutableStateFlow<OrderScreenDataResponse?> = MutableStateFlow(null)
    /**
     * Read-only view; only this class writes orderScreenFlow, through the callbacks above.
     */
    override val orderScreenDataState = orderScreenFlow.asStateFlow()
    override val cardsFlow: MutableStateFlow<ListOfCardsResponseBody?> = MutableStateFlow(null)
    override val bnplFlow: MutableStateFlow<BnplDataResponseBody?> = MutableStateFlow(null)
    /**
     * Initialized when the object is built, while paymentPlanResponse is still null, so it starts
     * at null; both plan callbacks keep it in step afterwards.
     */
    override val paymentPlanFlow = MutableStateFlow(paymentPlanResponse?.data as? PaymentPlanBnplResponseBody)
    /**
     * Likewise starts at null because listOfCardsResponse is unset during construction;
     * onListOfCardsLoaded updates it.
     */
    override val listOfCardsFlow: MutableStateFlow<ListOfCardsResponseBody?> =
        MutableStateFlow(listOfCardsResponse?.data as? ListOfCardsResponseBody)

    override val bannerFlow: MutableStateFlow<List<ListOfCardsResponseBody.PromoInfo.BannerData>?> = MutableStateFlow(null)
    val merchantInfoFlow: MutableStateFlow<ListOfCardsResponseBody.MerchantInfo?> = MutableStateFlow(null)
    override val merchantInfo = merchantInfoFlow.asStateFlow()
    override val emptyText = ""
    override val payStrategyFlow = MutableStateFlow<PayStrategy>(PayStrategy.BasePay)
    override val payStrategy = payStrategyFlow.asStateFlow()
    /**
     * Keeps insertion order and accepts a null id.
     */
    override val visitedIds: MutableSet<Int?> = LinkedHashSet()
    override val sessionIdFlow = MutableStateFlow("-1")
    override val selectedIndexFlow = MutableStateFlow(0)
    override val selectedIndex = selectedIndexFlow.asStateFlow()

    override val withdrawBonusesFlow = MutableStateFlow(WithdrawBonuses())
    override val withdrawBonuses = withdrawBonusesFlow.asStateFlow()
    override var cachedLabel = ""

    /** Set once the user is asked for an SMS code to pay with the chosen card. */
    var otpRequested = false
}
