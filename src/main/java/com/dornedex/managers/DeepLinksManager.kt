package com.dornedex.managers

import android.content.UriMatcher
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringRes
import com.appsflyer.AppsFlyerLib
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker
import kotlinx.parcelize.Parcelize

/**
 * Sorts an incoming link: the app's own scheme opens a screen (Deeplink), store links open the
 * market (GooglePlayLink), links of the app's web domains are decoded by the API (AppLink) unless a
 * registered pattern matches, and anything else opens in the browser (UrlLink).
 */
class DeepLinksManager(
    private val appRepository: ResourcesRepository,
    private val sessionStore: SessionStorage,
    private val analyticsTracker: BasicAnalyticsTracker,
    private val deeplinkResolver: DeeplinkResolver,
    private val appsFlyerLib: AppsFlyerLib,
) {

    enum class DeepLinkScope { PROFILE_AUTH }

    sealed class ResultUri : Parcelable {
        abstract val parameter: String

        @Parcelize
        data class AppLink(override val parameter: String) : ResultUri() {
            val url: String get() = parameter
        }

        @Parcelize
        data class Deeplink(override val parameter: String) : ResultUri() {
            val link: String get() = parameter
        }

        @Parcelize
        data class UrlLink(override val parameter: String) : ResultUri() {
            val url: String get() = parameter
        }

        @Parcelize
        data class GooglePlayLink(override val parameter: String) : ResultUri()
    }

    private val uriMatcher: UriMatcher by lazy { DeepLinkMatcherFactory(this).invoke() as UriMatcher }

    /** Registers the pattern held by the string resource (host and path, e.g. "site.ru/product/#"). */
    fun addDeepLink(matcher: UriMatcher, @StringRes patternResId: Int, code: Int) {
        val pattern = Uri.parse("https://" + appRepository.getString(patternResId).substringAfter("://"))
        matcher.addURI(pattern.host, pattern.path?.trimStart('/'), code)
    }

    fun resolve(uri: Uri?, isFromPush: Boolean, isNewIntent: Boolean, source: String?, referrer: String): ResultUri? {
        uri ?: return null
        val link = uri.toString()
        return when {
            uri.scheme == APP_SCHEME -> ResultUri.Deeplink(link)
            uri.scheme == "market" || uri.host == GOOGLE_PLAY_HOST -> ResultUri.GooglePlayLink(link)
            // A web link of the app with a registered pattern opens its screen directly; other
            // links of the app's domains are decoded by the API.
            uri.host in applinksDomains && uriMatcher.match(uri) != UriMatcher.NO_MATCH -> ResultUri.Deeplink(link)
            uri.host in applinksDomains -> ResultUri.AppLink(link)
            else -> ResultUri.UrlLink(link)
        }
    }

    fun resolveUri(uri: Uri?, isFromPush: Boolean, isNewIntent: Boolean, source: String?, referrer: String): ResultUri? =
        resolve(uri, isFromPush, isNewIntent, source, referrer)

    companion object {
        const val APP_SCHEME = "stz12"
        private const val GOOGLE_PLAY_HOST = "play.google.com"
        val applinksDomains = setOf("shop.example", "www.shop.example")
    }
}
