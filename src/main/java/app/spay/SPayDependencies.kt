package app.spay

/**
 * Groups storage and feature handling so both travel as one value.
 */
internal class SPayDependencies(
    val sPayStorage: SPayStorage,
    val featuresHandler: FeaturesHandler
)
