/*
 * Builds a navigation command that opens a FAQ detail screen by deep link. It formats a string
 * template with the fixed value 11 and the given id, then parses the text into a Uri.
 */
package com.dornedex.presentation.auth.enteremail

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class FaqDetailRouter(
    private val resourcesRepository: ResourcesRepository,
) {

    fun buildFaqDetail(id: Int): NavigationCommand.DeepLinkCommand {
        val uri = Uri.parse(
            resourcesRepository.getFormattedString(R.string.deep_link_template_faq_detail, 11, id)
        )
        // The request carries only the URI, and the command's second argument is null.
        return NavigationCommand.DeepLinkCommand(NavDeepLinkRequest.Builder.fromUri(uri).build(), null)
    }
}
