package spay.sdk.domain.model

import app.spay.BaseSettings

/** The order screen's outcome: the order, the card and the basket (OrderScreenOutcomeCombiner). */
data class OrderScreenOutcome(val order: BaseSettings, val card: Any?, val basket: BaseSettings)
