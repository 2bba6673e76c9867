/*
 * Routes clicks for many unrelated screens through a single View.OnClickListener. At click time,
 * actionType picks a branch, and that branch casts target to the type it expects. Most branches
 * then call navigation on that screen's view model. The others dismiss a dialog, pop the back
 * stack or run a stored callback. Whoever creates the listener must pair target with the matching
 * actionType, because the cast only runs on the click and throws ClassCastException there.
 */
package com.dornedex.presentation.auth.restore

import android.net.Uri
import android.view.View

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.dornedex.R
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment
import com.dornedex.presentation.order.address.saved.SavedAddressesBottomFragment
import com.dornedex.presentation.productcard.care.ProductCareFragment
import com.dornedex.presentation.productcard.splitpayment.SplitPaymentFragment
import com.dornedex.presentation.profile.certificate.adapter.GiftCardAddViewHolder
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.phonechanged.PhoneChangedFragment
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeLaunchStrategy
import com.dornedex.presentation.qr.QrCodeBottomSheetFragment

import app.spay.ui
import app.spay.x4
import app.spay.yj

import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsFragment
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureFragment

/**
 * Shared click listener: [actionType] selects which screen [target] is and what the click does there.
 */
class RestoreClickHandler(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Nothing is cached between clicks, so each click casts and looks up its view model again.
     */
    override fun onClick(view: View) {
        when (actionType) {
            // Reads the stack name from the fragment's navigation args and asks the view model to
            // open the enter-email screen.
            0 -> (target as RestorePasswordFragment).let { fragment ->
                fragment.viewModel.openEnterEmail(fragment.args.bottomNavigationStack)
            }
            // Fills the search deep-link template with the current stack name and an empty second
            // argument, then parses it into a Uri.
            1 -> (target as CatalogFragment).let { fragment ->
                val model = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                val uri = Uri.parse(
                    fragment.getString(
                        R.string.deep_link_template_search,
                        bottomNavigationStack,
                        ""
                    )
                )
                val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                // Pops up to and including productSearchFragment, so opening search again replaces
                // any existing search screen instead of stacking another one.
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.productSearchFragment, true).build()
                model.run { navigate(NavigationCommand.DeepLinkCommand(request, navOptions)) }
            }
            2 -> (target as DeliveryAddressFragment).let { fragment ->
                fragment.deliveryAddressViewModel.run { navigateWith() }
            }
            // If the bottom sheet has no dialog, the safe call skips dismiss and the click does
            // nothing.
            3 -> (target as SavedAddressesBottomFragment).let { fragment ->
                fragment.dialog?.run { dismiss() }
            }
            4 -> (target as ProductCareFragment).let { fragment ->
                fragment.viewModel.run { navigateWith() }
            }
            5 -> (target as SplitPaymentFragment).let { fragment ->
                fragment.run { dismissNow() }
            }
            // Runs the callback the holder was built with, so the adapter's owner decides what
            // adding a card does.
            6 -> (target as GiftCardAddViewHolder).let { holder ->
                holder.onAddClick.invoke()
            }
            7 -> (target as FaqCategoriesFragment).let { fragment ->
                fragment.viewModel.run { navigateWith() }
            }
            8 -> (target as FaqDetailFragment).let { fragment ->
                fragment.viewModel.run { navigateWith() }
            }
            9 -> (target as AboutMeFragment).let { fragment ->
                fragment.viewModel
                    .run {
                        // Opens size selection on the SHOES strategy, keeping the fragment's
                        // current bottom navigation stack.
                        openSizeSelection(fragment.args.bottomNavigationStack,
                            SelectSizeLaunchStrategy.SHOES)
                    }
            }
            10 -> (target as ChangePhoneFragment).let { fragment ->
                fragment.viewModel.run { navigateWith() }
            }
            // Goes back directly through the NavController rather than through a view model.
            11 -> (target as PhoneChangedFragment).let { fragment ->
                fragment.findNavController().popBackStack()
            }
            12 -> (target as QrCodeBottomSheetFragment).let { fragment ->
                fragment.viewModel.run { navigateWith() }
            }
            13 -> ((target as yj).g() as ui).i(x4.c)
            // Hands both the fragment and the clicked view to the fragment's own static handler.
            14 -> AcceptTermsFragment.b(target as AcceptTermsFragment, view)
            else -> QrAuthFailureFragment.b(target as QrAuthFailureFragment, view)
        }
    }
}
