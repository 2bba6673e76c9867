/*
 * Collects any Flow into a CardSloCollector built from the cards source, context and dispatcher,
 * suspending until the flow completes.
 */
package npi.spay

import app.spay.CardSloCollector
import app.spay.CardsFlowSource
import app.spay.Dispatcher
import android.content.Context
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any>.collectCardSlo(
    cardsFlowSource: CardsFlowSource,
    context: Context,
    dispatcher: Dispatcher
) {
    collect(
        CardSloCollector(
            cardsFlowSource,
            context,
            dispatcher,
            0
        )
    )
}
