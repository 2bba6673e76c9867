/*
 * Nests the parts of the card answer: the tool info with its list of cards, and an optional order
 * amount, merchant logo and promo banners. Only paymentToolInfo is required, so a body can be
 * built from it alone, as the tests do.
 */
package spay.sdk.domain.model.response.listOfCards

/** The bank's answer with the user's payment tools for an order (only the fields the SDK reads). */
data class ListOfCardsResponseBody(
    val paymentToolInfo: PaymentToolInfo,
    val orderInfo: OrderInfo? = null,
    val merchantInfo: MerchantInfo? = null,
    val promoInfo: PromoInfo? = null,
) {
    /**
     * toolList may be null; the tests build it either from an empty list or from a single card.
     */
    data class PaymentToolInfo(
        val toolList: List<Tool>?,
        val additionalCards: Boolean? = null,
    ) {
        /**
         * Only paymentId and cardNumber are required and the rest default to null or false, so
         * Tool(paymentId = 1, cardNumber = "1234") is a valid card. The bonus test reads
         * precalculateBonuses as the card's own figure.
         */
        data class Tool(
            val paymentId: Int,
            val cardNumber: String,
            val productName: String? = null,
            val paymentSystemType: String? = null,
            val cardLogoUrl: String? = null,
            val countAdditionalCards: Int? = null,
            val amountData: AmountData? = null,
            val precalculateBonuses: Int? = null,
            val priorityCard: Boolean = false,
            val isActive: Boolean? = null,
            val isLinked: Boolean = false,
        )

        data class AmountData(val amount: Long, val currency: String?)
    }

    /**
     * Both the wrapper's field and the amount inside it may be null; in the bonus test a null
     * amount gives 0 bonuses.
     */
    data class OrderInfo(val orderAmount: OrderAmount?) {
        /**
         * The amount tests pair 15000 with RUB and the label "150,00 RUB".
         */
        data class OrderAmount(val amount: Long?, val currency: String?)
    }

    /**
     * The merchant's logo URL, which may be null.
     */
    data class MerchantInfo(val merchantLogoUrl: String?)

    /**
     * Promo banners, each with an optional text and an optional icon URL.
     */
    data class PromoInfo(val bannerList: List<BannerData>?) {
        data class BannerData(val text: String?, val iconUrl: String?)
    }
}
