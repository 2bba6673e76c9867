/*
 * Builds view models for the bid feature. Given a component, a requested class and saved state, it
 * returns a BidViewModel wired with the stored base URL and the component's config repository and
 * bid coordinator. For any other class it returns null.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid.di

import androidx.lifecycle.SavedStateHandle
import ru.tinkoff.dolyame.sdk.internal.feature.bid.BidViewModel

internal class BidPresenterFactory(
    private val baseUrlToCheck: String
) : (BidComponent, Class<*>, SavedStateHandle) -> Any? {

    override fun invoke(component: BidComponent, model: Class<*>, args: SavedStateHandle): Any? {
        return when (model) {
            BidViewModel::class.java -> BidViewModel(
                baseUrlToCheck = baseUrlToCheck,
                configRepository = component.dependencies.configRepository,
                bidCoordinator = component.dependencies.bidCoordinator
            )

            else -> null
        }
    }
}
