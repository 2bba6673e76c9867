/*
 * Rewrites API deeplinks that match a pattern held in a string resource into a formatted in-app
 * category route, and returns every link, rewritten or not, as a Uri.
 */
package com.dornedex.managers

import android.net.Uri
import androidx.core.net.toUri
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository

class DeeplinkResolver(private val resourcesRepository: ResourcesRepository) {

    private val patternResourceId by lazy { R.string.pattern_in_app_health }
    private val categoryRouteResourceId by lazy { R.string.category_deeplink }

    fun resolveDeeplink(
        category: String?,
        deeplinkFromApi: String,
        screenTitle: String = ""
    ): Uri {
        var deeplink = deeplinkFromApi
        // The pattern is compiled from the resource on every call. Links it does not match skip
        // the block and are returned unchanged.
        if (Regex(
                resourcesRepository.getString(
                    patternResourceId
                )
            ).containsMatchIn(
                deeplinkFromApi
            )
        ) {
            // Нужно взять айдишник и поменять на кастомное

            deeplink =
                deeplinkFromApi.split("/").filter {
                    // Only path segments containing a digit survive. For example, "x/cat/12/b3"
                    // splits into "x", "cat", "12", "b3" and joins to "12,b3", which fills the
                    // route together with the category (or "CATEGORIES" when null) and the screen
                    // title.
                    Regex("[0-9]+").containsMatchIn(it)
                }.joinToString(",").let {
                    resourcesRepository.getFormattedString(
                        categoryRouteResourceId,
                        category ?: "CATEGORIES",
                        it,
                        screenTitle
                    )
                }
        }
        return deeplink.toUri()
    }
}
