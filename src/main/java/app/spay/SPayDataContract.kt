/*
 * Declares the data one payment session shares: the bank's answers kept as ContentResponse.Success
 * wrappers, merchant and anti-fraud details, the last error, counters, and the flows the screens
 * read. Answers go in through the vars and the on…Loaded and update methods, and come out through
 * the getters and flows. Several values are declared as a MutableStateFlow next to a read-only
 * StateFlow of the same type; the interface does not say how an implementation links the two.
 */
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.data.dto.MerchantDataWithOrderId
import spay.sdk.domain.model.FraudMonInfo
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The SDK's data of one payment session: the bank's answers, the order screen and the choices made. */
interface SPayDataContract {
    /**
     * Each nullable var holds null until something assigns it, so every reader must handle the
     * missing case.
     */
    var helperScenario: HelperScenario?
    var additionalCardsFlag: Boolean?
    var sessionResponse: ContentResponse.Success<SessionIdResponseBody>?
    var listOfCardsResponse: ContentResponse.Success<ListOfCardsResponseBody>?
    var paymentPlanResponse: ContentResponse.Success<PaymentPlanBnplResponseBody>?
    var merchantData: MerchantDataWithOrderId?
    var lastError: String?
    var lastErrorCode: String?
    var isActive: Boolean
    var fraudMonInfo: FraudMonInfo?
    var retryCount: Int
    val requestQueue: MetricQueue

    /**
     * The loaders accept only the Success variant, so a caller must deal with a Failure before
     * calling them; the card-list loader also takes a flag of the same nullable type as
     * additionalCardsFlag.
     */
    fun onPaymentPlanLoaded(paymentPlanBnplResponseBodyContentResponse: ContentResponse.Success<PaymentPlanBnplResponseBody>)
    fun onListOfCardsLoaded(response: ContentResponse.Success<ListOfCardsResponseBody>, additionalCardsFlag: Boolean?)
    fun updateOrderScreenData(response: OrderScreenDataResponse?)
    fun onPartsPaymentPlanLoaded(data: PartsPaymentPlanBnplResponseBody)
    fun getToolList2(): List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?
    fun getCardsResponseIfFlag(flag: Boolean?): ContentResponse.Success<ListOfCardsResponseBody>?
    fun getSessionId(): String
    fun hasTools(): Boolean
    fun getFirstPaymentAmount(): Long
    fun getAuthorization(): String

    val orderScreenDataState: StateFlow<OrderScreenDataResponse?>
    val cardsFlow: MutableStateFlow<ListOfCardsResponseBody?>
    /**
     * Through the alias at the end of the file, bnplFlow holds the same type as paymentPlanFlow,
     * just as cardsFlow and listOfCardsFlow both hold ListOfCardsResponseBody, so writing to the
     * wrong flow of such a pair still compiles.
     */
    val bnplFlow: MutableStateFlow<BnplDataResponseBody?>
    val paymentPlanFlow: MutableStateFlow<PaymentPlanBnplResponseBody?>
    val listOfCardsFlow: MutableStateFlow<ListOfCardsResponseBody?>
    val bannerFlow: MutableStateFlow<List<ListOfCardsResponseBody.PromoInfo.BannerData>?>
    val merchantInfo: StateFlow<ListOfCardsResponseBody.MerchantInfo?>
    val emptyText: String
    val payStrategyFlow: MutableStateFlow<PayStrategy>
    val payStrategy: StateFlow<PayStrategy>
    /**
     * Because this is a set, adding the same id twice keeps one entry, and null is an allowed
     * element.
     */
    val visitedIds: MutableSet<Int?>
    val sessionIdFlow: MutableStateFlow<String>
    val selectedIndexFlow: MutableStateFlow<Int>
    val selectedIndex: StateFlow<Int>
    val withdrawBonusesFlow: MutableStateFlow<WithdrawBonuses>
    val withdrawBonuses: StateFlow<WithdrawBonuses>
    var cachedLabel: String
}

/** The parts plan as the data contract keeps it. */
typealias BnplDataResponseBody = PaymentPlanBnplResponseBody
