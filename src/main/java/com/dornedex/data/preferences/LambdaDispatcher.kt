/*
 * Runs one of several one-off actions, chosen by an integer case, against an untyped input, and
 * can serve as a lazy initializer such as RemoteConfigStorage's preferences. Each case casts the
 * input to its own type, so the caller must pair every index with the matching input type or the
 * cast throws ClassCastException. Navigation cases return Unit; the rest build and return an
 * object.
 */
package com.dornedex.data.preferences

import android.content.Context
import com.google.android.material.badge.BadgeDrawable
import com.dornedex.R
import android.app.Application
import com.dornedex.mobileservicescore.appreview.AppReviewManager
import com.dornedex.presentation.auth.restore.UiEventHandler
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.SelectTimezoneBottomFragment
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.adapter.TimezoneAdapter
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.order.address.intervals.DeliveryIntervalsBottomFragment
import com.dornedex.presentation.order.address.intervals.adapter.IntervalAdapter
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentFragment
import com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderFragment
import com.dornedex.presentation.profile.personaldata.aboutme.ActionAboutMeFragmentToFaqDetailFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.stores.cities.CitiesFragment

/**
 * Runs the action selected by [caseIndex] on [input] and returns its result;
 * unknown indices return [input] itself.
 */
class LambdaDispatcher<T>(val input: Any?, val caseIndex: Int) : () -> T {
    /**
     * The whole result is cast to T without a runtime check, so a wrong T shows up only where the
     * caller uses the value.
     */
    override fun invoke(): T {
        return when (caseIndex) {
            // Case 0 opens the app-private "feature_toggle_file" preferences, which
            // RemoteConfigStorage reads and observes.
            0 -> (input as Application).getSharedPreferences("feature_toggle_file", Context.MODE_PRIVATE)
            1 -> (input as AppReviewManager).createReviewer()
            // Each selected zone is passed to a new UiEventHandler bound to this fragment.
            2 -> TimezoneAdapter { zone -> UiEventHandler(input as SelectTimezoneBottomFragment, 5)(zone) }
            3 -> {
                // requireContext throws if the fragment is not attached, so this case must run
                // while it is attached.
                val context = (input as CatalogFragment).requireContext()
                BadgeDrawable.createFromResource(context, R.xml.badge_catalog_filter)
            }
            // The bound reference keeps this fragment instance, and the adapter calls its close.
            4 -> IntervalAdapter((input as DeliveryIntervalsBottomFragment)::close)
            5 -> {
                (input as ProfileFragment).viewModel.navigateWith()
                Unit
            }
            6 -> {
                val viewModel = (input as ChangePaymentFragment).viewModel
                // This version's settings carry no change-payment theme, so the default FAQ theme is used
                val themeId = 40
                // The destination is wrapped by the view model's destinations before being
                // navigated to.
                viewModel.navigate(viewModel.destinations.faqDetailDestination(themeId))
                Unit
            }
            7 -> {
                (input as SuccessCancelOrderFragment).viewModel.navigateToProfile()
                Unit
            }
            8 -> {
                val fragment = input as AboutMeFragment
                val viewModel = fragment.viewModel
                // The fragment's bottom navigation stack is handed to the FAQ screen's directions.
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                // The privacy policy theme; falls back to the default FAQ theme when the settings are not loaded
                val themeId = viewModel.sessionRepository.settings?.themes?.privacyPolicy ?: 77
                val directions = ActionAboutMeFragmentToFaqDetailFragment(bottomNavigationStack, themeId)
                viewModel.navigate(NavigationCommand.ToCommand(directions))
                Unit
            }
            9 -> {
                (input as CitiesFragment).viewModel.navigateWith()
                Unit
            }
            else -> input
        } as T
    }
}
