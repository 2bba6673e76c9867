/*
 * Turns a FAQ entry id into a deep-link navigation command. The deep_link_template_faq_detail
 * string is formatted with 11 and the id, parsed as a Uri and wrapped in a NavDeepLinkRequest.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.net.Uri

import androidx.navigation.NavDeepLinkRequest

import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class GiftCardDestinations(
    val resourcesRepository: ResourcesRepository
) {

    fun faqDetailDestination(id: Int): NavigationCommand.DeepLinkCommand {
        val uri = Uri.parse(
            resourcesRepository.getFormattedString(
                R.string.deep_link_template_faq_detail,
                11,
                id
            )
        )
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        return NavigationCommand.DeepLinkCommand(request, null)
    }
}
