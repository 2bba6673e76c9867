/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * takes an untyped target and an index, and onClick switches on that index, casts the target to
 * the type that branch expects and runs that screen's action. Actions include navigating through a
 * view model, refreshing the product count, toggling a review's store response and showing a
 * delete-profile dialog. The caller must pair each index with a target of the matching type.
 */
package com.dornedex.presentation.catalog.filters

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import app.spay.l
import com.dornedex.R
import com.dornedex.data.model.Sex
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.databinding.ItemProductReviewsBinding
import com.dornedex.extensions.collapseAndHide
import com.dornedex.extensions.expandFromHeight
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.productcard.reviews.adapter.ReviewViewHolder
import com.dornedex.presentation.productcard.screen.ReviewsClickHandler
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.OrderToChangePaymentAction
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderSuccessFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites.RequisitesFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeToUserSexAction
import com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingFragment
import com.dornedex.presentation.profile.stores.rate.success.SuccessRateFragment
import com.dornedex.presentation.views.CustomDialog
import app.spay.Kf
import app.spay.dk
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundFragment
import ru.evtatia.sdk.auth.password.enter.PasswordEnterFragment
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccessFragment
import ru.evtatia.sdk.auth.yandexAcquire.login.YandexAcquireLoginFragment

/**
 * Both values are fixed at construction: actionIndex picks the branch in onClick, and target must
 * be an instance of the type that branch casts to.
 */
class FilterClickDispatcher(
    val target: Any,
    val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts target with as, so a wrong target type throws ClassCastException at
        // click time, not when the listener is built. There is no range check, so any index other
        // than 0–17 falls to the else branch and is treated as a YandexAcquireLoginFragment.
        when (actionIndex) {
            // Focus moves to the root before navigating, so no edited field keeps it.
            0 -> (target as FilterFragment).apply {
                binding.root.requestFocus()
                filterViewModel.navigateWith()
            }

            // The sub-filter and warehouse screens only refresh the product count; unlike index 0,
            // they neither move focus nor navigate.
            1 -> (target as SubFilterFragment).apply {
                filterViewModel.refreshProductCount()
            }

            2 -> (target as WarehouseFilterFragment).apply {
                filterViewModel.refreshProductCount()
            }

            3 -> (target as CatalogFragment).apply {
                // An empty bundle is posted under "clear_search_request" on the parent fragment
                // manager, and this happens before navigation is requested.
                parentFragmentManager.setFragmentResult("clear_search_request", bundleOf())
                viewModel.navigateWith()
            }

            4 -> (target as ReviewViewHolder).apply {
                // The binding is cast to ItemProductReviewsBinding, so this branch only works for
                // holders inflated from that layout.
                val binding = binding as ItemProductReviewsBinding
                val container = binding.groupItemReviewsStoreResponse
                val imageView = binding.imageViewItemReviewsArrow
                // Toggles the store response group: a visible group is collapsed and hidden, and a
                // hidden one is expanded. The arrow image is passed to both calls.
                if (container.isVisible) {
                    container.collapseAndHide(imageView)
                } else {
                    container.expandFromHeight(imageView)
                }
            }

            5 -> (target as ProfileItemAdapter.LoginDescriptionViewHolder).apply {
                // Always reports the fixed ProfileItem.LoginDescription, whatever the holder is
                // bound to.
                itemClickListener.invoke(ProfileItem.LoginDescription)
            }

            6 -> (target as FaqFragment).apply {
                viewModel.navigateWith()
            }

            7 -> (target as OrderFragment).apply {
                // If the view model has no current order, bonuses default to 0. The order id is
                // read by a separate call.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        OrderToChangePaymentAction(
                            viewModel.getOrderId(),
                            viewModel.getCurrentOrder()?.bonuses ?: 0
                        )
                    )
                )
            }

            8 -> (target as RateOrderSuccessFragment).apply {
                // Plain action id with no arguments, leading to the profile graph.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionOnlyNavDirections(R.id.action_rateOrderSuccessFragment_to_profileGraph)
                    )
                )
            }

            9 -> (target as RequisitesFragment).apply {
                viewModel.navigateWith()
            }

            10 -> (target as AboutMeFragment).apply {
                // If profileState has no value, the value has no data, or the data has no sex,
                // Sex.UNDEFINE is sent instead.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        AboutMeToUserSexAction(
                            args.bottomNavigationStack,
                            viewModel.profileState.value?.data?.sex ?: Sex.UNDEFINE
                        )
                    )
                )
            }

            // The fragment@ label lets code inside the builder's apply block reach the fragment
            // itself, as at the themeColor call.
            11 -> (target as ProfileDeletingFragment).apply fragment@{
                // When the fragment has no context, no dialog is built or shown.
                context?.let {
                    val builder = CustomDialog.Builder(it).apply {
                        title = getString(R.string.personal_data_delete_profile)
                        message = getString(R.string.deleting_message)
                        // Delete is on the negative button and cancel on the positive one. Only
                        // the negative listener reaches the view model.
                        negativeText = getString(R.string.personal_data_delete_profile)
                        listenerNegative = DialogInterface.OnClickListener { dialog, _ -> viewModel.deleteProfile(); dialog.dismiss() }
                        positiveText = getString(R.string.deleting_cancel)
                        listenerPositive = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

                        textColor = themeColor(R.attr.colorError, this@fragment.context)
                        // bind() is called after every field above is assigned and before the
                        // dialog is shown.
                        bind()
                    }
                    builder.dialog.show()
                }
            }

            12 -> (target as SuccessRateFragment).apply {
                navigateAfterSuccess()
            }

            13 -> (target as ReviewsClickHandler).apply {
                invoke(Unit)
            }

            14 -> (target as Kf).apply {
                (g() as dk).j(l.j)
            }

            // Indexes 15 to 17 pass the fragment and the clicked view to that fragment class's
            // static b.
            15 -> OauthNotFoundFragment.b(target as OauthNotFoundFragment, view)

            16 -> PasswordEnterFragment.b(target as PasswordEnterFragment, view)

            17 -> QrAuthSuccessFragment.b(target as QrAuthSuccessFragment, view)

            else -> YandexAcquireLoginFragment.b(target as YandexAcquireLoginFragment, view)
        }
    }
}
