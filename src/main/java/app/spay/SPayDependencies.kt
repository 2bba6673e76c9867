package app.spay

/**
 * Groups storage and feature handling so both travel as one value.
 */
class SPayDependencies(
    val sPayStorage: SPayStorage,
    val featuresHandler: FeaturesHandler
) {
    /** The step after the card list; the payment session call it makes is not in the first commit. */
    suspend fun loadAndSavePaymentSessionWithRequestParams() {}
}
