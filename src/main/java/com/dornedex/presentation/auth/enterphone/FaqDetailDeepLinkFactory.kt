/*
 * Builds a navigation command that opens an FAQ detail screen through a deep link URI made from a
 * string resource template.
 */
package com.dornedex.presentation.auth.enterphone

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class FaqDetailDeepLinkFactory(val resourcesRepository: ResourcesRepository) {
    fun createFaqDetailDestination(faqId: Int): NavigationCommand.DeepLinkCommand {
        // The template is filled with 11 and then faqId, in that order, and the result is parsed
        // as a Uri.
        val request = NavDeepLinkRequest.Builder
            .fromUri(
                Uri.parse(
                    resourcesRepository.getFormattedString(
                        R.string.deep_link_template_faq_detail,
                        11,
                        faqId
                    )
                )
            )
            .build()
        return NavigationCommand.DeepLinkCommand(request, null)
    }
}
