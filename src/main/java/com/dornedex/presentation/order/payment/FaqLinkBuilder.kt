/*
 * Builds a navigation command that opens an FAQ detail screen by deep link, filling a
 * string-resource URI template.
 */
package com.dornedex.presentation.order.payment

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class FaqLinkBuilder(
    val resourcesRepository: ResourcesRepository
) {
    fun buildFaqDetailLink(categoryId: Int, faqId: Int): NavigationCommand.DeepLinkCommand {
        // The template gets faqId first and categoryId second, so its placeholders must follow
        // that order.
        val faqLink = Uri.parse(
            resourcesRepository.getFormattedString(
                R.string.deep_link_template_faq_detail,
                faqId,
                categoryId
            )
        )
        return NavigationCommand.DeepLinkCommand(NavDeepLinkRequest.Builder.fromUri(faqLink).build(), null)
    }
}
