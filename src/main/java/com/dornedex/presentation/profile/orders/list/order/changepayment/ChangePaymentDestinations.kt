/*
 * Builds navigation commands for the change-payment screen: a FAQ page id is formatted into a
 * deep-link string resource, parsed to a Uri and wrapped as a deep-link request with no action or
 * MIME type.
 */
package com.dornedex.presentation.profile.orders.list.order.changepayment

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class ChangePaymentDestinations(private val resourcesRepository: ResourcesRepository) {

    fun faqDetailDestination(id: Int): NavigationCommand.DeepLinkCommand {
        val deepLink = Uri.parse(resourcesRepository.getFormattedString(R.string.deep_link_template_faq_detail, 11, id))
        return NavigationCommand.DeepLinkCommand(NavDeepLinkRequest(deepLink, null, null), null)
    }

}
