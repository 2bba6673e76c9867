/*
 * Builds an OrderScreenOutcome from order and basket settings, passing null as the middle
 * argument.
 */
package app.spay

import spay.sdk.domain.model.OrderScreenOutcome

internal class OrderScreenOutcomeCombiner : suspend (BaseSettings, BaseSettings) -> OrderScreenOutcome {
    override suspend fun invoke(order: BaseSettings, basket: BaseSettings): OrderScreenOutcome = OrderScreenOutcome(
        order,
        null,
        basket
    )
}
