/*
 * Holds the bid coordinator and the origins the WebView may stay on.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid

import androidx.lifecycle.ViewModel
import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.BidCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.repository.ConfigRepository

internal class BidViewModel(
    baseUrlToCheck: String,
    configRepository: ConfigRepository,
    val bidCoordinator: BidCoordinator
) : ViewModel() {

    /**
     * An ordered set with the SDK config's base URL first and the link's origin second. If the two
     * are equal, it holds one entry.
     */
    val allowedUrls = run {
        val baseUrlForSdk = (configRepository as ConfigRepositoryImpl).config.getConfig().baseUrl
        linkedSetOf(baseUrlForSdk, baseUrlToCheck)
    }
}
