/*
 * Builds a deep link request from the categories URI in string resources, reached through the view
 * model's destinations, and asks the view model to navigate there.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.presentation.base.NavigationCommand

class GiftCardBuyFormAction(
    private val fragment: GiftCardBuyFormFragment
) : () -> Unit {

    /**
     * Implements the no-argument function type, so this object can be passed wherever a plain
     * callback is expected.
     */
    override operator fun invoke() {
        with(fragment) {
            val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(
                    viewModel.destinations.resourcesRepository.getString(R.string.deep_link_categories)
                )
            ).build()
            viewModel.navigate(NavigationCommand.DeepLinkCommand(deepLinkRequest, null))
        }
    }
}
