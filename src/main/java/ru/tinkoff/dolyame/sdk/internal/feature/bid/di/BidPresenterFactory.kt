package ru.tinkoff.dolyame.sdk.internal.feature.bid.di

import androidx.lifecycle.D
import ru.tinkoff.dolyame.sdk.internal.feature.bid.BidViewModel

internal class BidPresenterFactory(
    private val baseUrlToCheck: String
) : (BidComponent, Class<*>, D) -> Any? {

    override fun invoke(component: BidComponent, model: Class<*>, args: D): Any? {
        // Only BidViewModel is built here; every other class yields null, and args is never read.
        return when (model) {
            // The view model's api argument receives dependencies.bidRepository, not this
            // component's api property.
            BidViewModel::class.java -> BidViewModel(
                baseUrlToCheck = baseUrlToCheck,
                api = component.dependencies.bidRepository,
                logger = component.dependencies.logger
            )

            else -> null
        }
    }
}
