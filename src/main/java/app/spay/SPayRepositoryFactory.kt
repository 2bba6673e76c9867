/*
 * Dagger factory that builds a new SPayViewModel on every get by taking one value from each of six
 * providers and casting it to the type the constructor expects. Whether those values are shared
 * between view models depends only on how each provider behaves.
 */
package app.spay

import app.spay.CommonRepository
import app.spay.CommonRepositoryProvider
import app.spay.FeaturesHandler
import app.spay.SPayDataContract
import app.spay.SPayRepository
import app.spay.SPayRepositoryProvider
import app.spay.SPaySdkConfigRepository
import app.spay.SPaySdkReducer
import app.spay.SPayViewModel
import dagger.internal.Factory
import javax.inject.Provider

class SPayRepositoryFactory(
    module: androidx.browser.customtabs.a_2,
    val sPayRepositoryProvider: SPayRepositoryProvider,
    val commonRepositoryProvider: CommonRepositoryProvider,
    val sPaySdkReducerProvider: dagger.internal.h,
    sPayDataContractProvider: dagger.internal.h,
    featuresHandlerProvider: dagger.internal.h,
    sPaySdkConfigRepositoryProvider: dagger.internal.h,
) : Factory<SPayViewModel> {
    /**
     * Kept as Provider<*>, so the type is checked only by the casts in get; a provider that yields
     * the wrong type fails with ClassCastException when the view model is built, not when the
     * factory is built.
     */
    val sPayDataContractProvider: Provider<*> = sPayDataContractProvider
    val featuresHandlerProvider: Provider<*> = featuresHandlerProvider
    val sPaySdkConfigRepositoryProvider: Provider<*> = sPaySdkConfigRepositoryProvider

    /**
     * Argument order must match the SPayViewModel constructor, and each provider's get is called
     * once per view model.
     */
    override fun get(): SPayViewModel =
        SPayViewModel(
            sPayRepositoryProvider.get() as SPayRepository,
            commonRepositoryProvider.get() as CommonRepository,
            sPaySdkReducerProvider.get() as SPaySdkReducer,
            sPayDataContractProvider.get() as SPayDataContract,
            featuresHandlerProvider.get() as FeaturesHandler,
            sPaySdkConfigRepositoryProvider.get() as SPaySdkConfigRepository,
        )
}
