/*
 * Turns deep-link strings into navigation commands by parsing each one into a Uri and wrapping it
 * in a deep-link request with a null second argument.
 */
package com.dornedex.presentation.catalog.categories

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.base.NavigationCommand

class CategoriesDestinations(
    private val resourcesRepository: ResourcesRepository,
    val deeplinkParserManager: DeeplinkResolver,
) {
    /**
     * Only the Uri is set on the request; no action or MIME type is added.
     */
    fun buildDeepLinkTarget(uriString: String): NavigationCommand.DeepLinkCommand {
        val deeplinkUri = Uri.parse(uriString)
        val request = NavDeepLinkRequest.Builder.fromUri(deeplinkUri).build()
        return NavigationCommand.DeepLinkCommand(request, null)
    }
}
