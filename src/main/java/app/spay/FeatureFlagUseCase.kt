/*
 * Keeps the repository and features handler as properties; the reducer is only passed to the
 * constructor.
 */
package app.spay

class FeatureFlagUseCase(
    val sPayRepository: SPayRepository,
    sPaySdkReducer: SPaySdkReducer,
    val featuresHandler: FeaturesHandler
) : SpayUtils()
