package spay.sdk.domain.model

/** How the merchant hands the order to the SDK. */
sealed class Scenarios {
    object OrderIdScenario : Scenarios()
}
