package com.dornedex.maps

import android.net.Uri
import android.view.View

import app.spay.J
import app.spay.y
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController

import com.dornedex.R
import com.dornedex.presentation.auth.checkcode.CheckCodeFragment
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.auth.enterphone.ActionEnterPhoneFragmentToEnterEmailFragment
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.order.deliverytype.ActionDeliveryTypeFragmentToCitiesDialogFragment
import com.dornedex.presentation.order.deliverytype.DeliveryTypeFragment
import com.dornedex.presentation.order.pickup.point.PointDialogFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.profile.orders.OrdersFragment
import com.dornedex.presentation.profile.orders.list.order.rateorder.RateOrderBottomDialog
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.ActionAboutMeFragmentToBirthDateBottomFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordFragment
import com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingFragment

import app.spay.Kf
import app.spay.Sj
import app.spay.dk
import app.spay.fb
import app.spay.g5
import app.spay.o3
import app.spay.qi
import app.spay.x1

import ru.evtatia.sdk.auth.email.confirm.EmailConfirmFragment
import ru.evtatia.sdk.auth.nickname.NicknameFragment
import ru.evtatia.sdk.auth.password.enter.PasswordEnterFragment
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoFragment
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationFragment

/**
 * Shared click listener: [actionId] selects which action runs on [target].
 */
class ViewClickDispatcher(val target: Any, val actionId: Int) :
    View.OnClickListener {
    /**
     * The branch is chosen by the actionId fixed at construction, so one listener instance always
     * runs the same action. Every branch casts target with as. A target that does not match its
     * actionId throws ClassCastException when the click happens, not when the listener is built.
     * Any actionId other than 0 to 23 falls through to the else branch, which expects a
     * WaitConfirmationFragment.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val fragment = target as MapFragment
                // The safe calls make the click do nothing if there is no userLocationLayer or
                // cameraPosition() returns null. The map only moves when a position exists, using
                // the shared moveAnimation.
                fragment.userLocationLayer?.cameraPosition()?.let {
                    fragment.map.move(
                        it,
                        MapFragment.moveAnimation,
                        null
                    )
                }
            }
            1 -> {
                val fragment = target as CheckCodeFragment
                // All the work is left to the view model. The fragment supplies no arguments,
                // unlike branches 2 and 13, which build the action here.
                fragment.viewModel.navigateWith()
            }
            2 -> {
                val fragment = target as EnterPhoneFragment
                val viewModel = fragment.viewModel
                // Both nav args are passed unchanged into the enter-email action, so the next
                // screen gets the same stack and launch strategy this screen was opened with.
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                val launchStrategy = fragment.navArgs.launchStrategy
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionEnterPhoneFragmentToEnterEmailFragment(bottomNavigationStack, launchStrategy)
                    )
                )
            }
            3 -> {
                val fragment = target as WarehouseFilterFragment
                fragment.filterViewModel.navigateWith()
            }
            4 -> {
                // This version's gift card screen opens no link of its own, so the click does nothing.
                target as GiftCardFragment
            }
            5 -> {
                val fragment = target as GiftCardBuyFormFragment
                // The picker is shown on the parent fragment manager under "time_picker_tag", so
                // it must be looked up by that tag on that manager, not on the child manager.
                fragment.timePicker.show(fragment.parentFragmentManager, "time_picker_tag")
            }
            6 -> {
                val fragment = target as CatalogFragment
                fragment.viewModel.navigateWith()
            }
            7 -> {
                val fragment = target as NotificationsFragment
                val model = fragment.viewModel
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                // getString fills the template's placeholders in argument order: the bottom
                // navigation stack first, then the two fixed values. Changing their order changes
                // the resulting link.
                val uri = Uri.parse(
                    fragment.getString(
                        R.string.deep_link_template_catalog,
                        bottomNavigationStack,
                        "100012",
                        "\u041d\u043e\u0432\u0438\u043d\u043a\u0438"
                    )
                )
                // Action and MIME type are null, so the request can only match a destination by
                // its URI.
                val request = NavDeepLinkRequest(uri, null, null)
                model.navigate(NavigationCommand.DeepLinkCommand(request, null))
            }
            8 -> {
                val fragment = target as DeliveryTypeFragment
                val model = fragment.viewModel
                val job = model.pendingJob
                // While pendingJob is still active, clicks are ignored. Navigation happens only
                // when there is no job, or when it has completed or been cancelled.
                if (job == null || !job.isActive) {
                    // Country and city are read from the flows' current values at click time. Note
                    // the action takes the city title first and the country ISO second.
                    val countryIso = model.countryFlow.value.country.iso
                    val city = model.cityFlow.value.city.title
                    model.navigate(
                        NavigationCommand.ToCommand(
                            ActionDeliveryTypeFragmentToCitiesDialogFragment(city, countryIso)
                        )
                    )
                }
            }
            9 -> {
                // This version's point sheet has no search query to clear.
                target as PointDialogFragment
            }
            10 -> {
                val fragment = target as SelectSizeBottomFragment
                // The result carries an empty bundle, so the request key alone is the signal. It
                // is set before dismissNow, which dismisses immediately rather than through a
                // posted transaction.
                fragment.setFragmentResult("open_table_request", bundleOf())
                fragment.dismissNow()
            }
            11 -> {
                val fragment = target as OrdersFragment
                fragment.viewModel.openProfile()
            }

            12 -> {
                val fragment = target as RateOrderBottomDialog
                fragment.viewModel.navigateWith()
            }

            13 -> {
                // Only the bottom navigation stack is forwarded to the birth-date sheet.
                val fragment = target as AboutMeFragment
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionAboutMeFragmentToBirthDateBottomFragment(bottomNavigationStack)
                    )
                )
            }

            14 -> {
                val fragment = target as NewPasswordFragment
                fragment.viewModel.navigateWith()
            }

            15 -> {
                val fragment = target as ProfileDeletingFragment
                // This branch pops the back stack directly through the nav controller and does not
                // go through the view model.
                fragment.findNavController().popBackStack()
            }

            16 -> {
                // Generic types are erased, so the cast only checks that target is a one-argument
                // function. A function expecting another parameter type would fail when invoked,
                // not here.
                @Suppress("UNCHECKED_CAST")
                val onClick = target as (Unit) -> Unit
                onClick(Unit)
            }

            17 -> {
                // Each of these three branches casts twice, once for target and once for the value
                // g() returns. Either cast failing throws ClassCastException.
                val sj: Sj = target as g5
                (sj.g() as o3).j(y.q)
            }

            18 -> {
                val sj: Sj = target as Kf
                (sj.g() as dk).j(J.p)
            }

            19 -> {
                val sj: Sj = target as qi
                (sj.g() as x1).i(fb.c)
            }

            20 -> {
                val fragment = target as EmailConfirmFragment
                // Branches 20 to 24 hand both the fragment and the clicked view v to a static
                // method on the fragment class. These are the only branches that use v.
                EmailConfirmFragment.h(fragment, v)
            }

            21 -> {
                val fragment = target as NicknameFragment
                NicknameFragment.b(fragment, v)
            }

            22 -> {
                val fragment = target as PasswordEnterFragment
                PasswordEnterFragment.f(fragment, v)
            }

            23 -> {
                val fragment = target as QrAuthInfoFragment
                QrAuthInfoFragment.g(fragment, v)
            }

            else -> {
                val fragment = target as WaitConfirmationFragment
                WaitConfirmationFragment.f(fragment, v)
            }
        }
    }
}
