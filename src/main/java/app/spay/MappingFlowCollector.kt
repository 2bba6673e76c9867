/*
 * Sits in front of another collector and rewrites each value before passing it on. The mode fixed
 * at construction decides the rewrite for every value.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

// Mode 0 maps card lists to header items, any other mode maps order screen data to a card quantity
internal class MappingFlowCollector(
    private val flow: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // The cast is unchecked, so a value of another type throws. A missing merchantInfo
            // gives a header with a null logo URL.
            flow.emit(
                value = CardListHeaderItem(
                    merchantLogoUrl = (value as ListOfCardsResponseBody)
                        .merchantInfo
                        ?.merchantLogoUrl
                )
            )
        } else {
            flow.emit(
                value = (value as OrderScreenDataResponse?)
                    .takeIf {
                        // Only an explicit true yields SEVERAL_CARDS. A null response, a null flag
                        // or false all give ONE_CARD.
                        it?.moreThanOneCard == true
                    }
                    .let {
                        if (it != null) CardsQuantity.SEVERAL_CARDS else {
                            CardsQuantity.ONE_CARD
                        }
                    }
            )
        }
    }
}
