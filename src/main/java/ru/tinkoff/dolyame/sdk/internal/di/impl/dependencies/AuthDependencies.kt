/*
 * Adds to the entry contract what the sign-in screens use; Dependencies supplies every member, so
 * these screens share its router and repositories with the rest of the SDK.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies

import android.webkit.CookieManager
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.PhoneAnalytics
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.data.repository.PurchaseRepository
import ru.tinkoff.dolyame.sdk.internal.di.impl.manager.LogoutManager
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.AuthCoordinator

/** Что нужно экранам входа */
internal interface AuthDependencies : EntrypointDependencies {
    val purchaseRepository: PurchaseRepository
    val authCoordinator: AuthCoordinator
    val logoutManager: LogoutManager
    val phoneAnalytics: PhoneAnalytics
    val analyticsTracker: AnalyticsImpl
    /**
     * Dependencies returns CookieManager.getInstance() on each read, the process-wide WebView
     * cookie store.
     */
    val cookieManager: CookieManager
    val logger: Logger
}
