/*
 * Handles clicks for many screens with one listener class: onClick switches on the integer action,
 * casts target to the type that code expects, and then calls into that target. Codes 0 to 17 each
 * expect one fixed target type. Any other code is handled as a YmAlertDialog. The cast only
 * happens when a click arrives, so a target built with the wrong code fails at click time with
 * ClassCastException, not at construction. The navigation branches build a NavigationCommand and
 * pass it to the target view model's navigate.
 */
package com.dornedex.presentation.catalog.giftcard.order.selecttimezone

import android.net.Uri
import android.view.View

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions

import com.dornedex.ActionGlobalInformationBottomDialogFragment
import com.dornedex.R
import com.dornedex.data.model.dialog.ConfirmationButtonType
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.data.model.order.OrderInfo
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.landing.webview.LandingWebViewFragment
import com.dornedex.presentation.order.address.search.AddressesDialogFragment
import com.dornedex.presentation.order.deliverytype.conditions.ConditionsBottomFragment
import com.dornedex.presentation.order.payment.success.OrderInfoFragment
import com.dornedex.presentation.order.recipient.ActionRecipientFragmentToDeliveryTypeFragment
import com.dornedex.presentation.order.recipient.RecipientFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeFragment
import com.dornedex.presentation.shoppingcart.CartFragment

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import app.spay.A0
import app.spay.Hc
import app.spay.J7
import app.spay.MetricView
import app.spay.Y9
import app.spay.MetricAction
import app.spay.ld
import app.spay.MetricEvent
import app.spay.t1
import app.spay.t6
import app.spay.ActionType
import app.spay.y1

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.error.GeneralErrorView
import ru.evtatia.sdk.auth.api.migration.softMigration.SoftMigrationFragment
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailureFragment
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterFragment
import ru.evtatia.sdk.gui.dialog.YmAlertDialog

// Routes a click to the handler selected by [action], applied to [target].
class DispatchingClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is used only by code 15 and above, where it is passed on unchanged. The
     * branches for codes 0 to 14 ignore it.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as SelectTimezoneBottomFragment).dismiss()
            1 -> (target as LandingWebViewFragment).viewModel.navigateWith()
            2 -> (target as AddressesDialogFragment).viewModel.navigateWith()
            3 -> (target as ConditionsBottomFragment).viewModel.navigateWith()
            // Code 4 picks a destination from the ordinal of args.orderType. Ordinals 0 to 2
            // delegate to navigateWith, 3 and 6 open one fixed deep link, and 4 and 5 open a link
            // built for the order. An ordinal of 7 or more throws NoWhenBranchMatchedException, so
            // a new enum constant needs a case here.
            4 -> (target as OrderInfoFragment).run {
                // Order types are grouped by their position in the enum
                when (args.orderType.ordinal) {
                    0, 1, 2 -> viewModel.navigateWith()
                    3, 6 -> {
                        val model = viewModel
                        // The deep link text is read from string resources on every click rather
                        // than stored in the class.
                        val uri = Uri.parse(
                            model.destinations.resourcesRepository
                                .getString(R.string.deep_link_static_orders)
                        )
                        // setPopUpTo with inclusive false removes back-stack entries above
                        // dashboardFragment but keeps the dashboard itself. Both deep-link
                        // branches use the same options.
                        model.navigate(
                            NavigationCommand.DeepLinkCommand(
                                NavDeepLinkRequest.Builder.fromUri(uri).build(),
                                NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build(),
                            )
                        )
                    }
                    4, 5 -> {
                        val model = viewModel
                        val orderId = args.orderId
                        // args.orderId is substituted into the deep_link_template_order string
                        // resource, so each order produces its own URI.
                        val uri = Uri.parse(
                            model.destinations.resourcesRepository
                                .getFormattedString(
                                    R.string.deep_link_template_order,
                                    orderId,
                                )
                        )
                        model.navigate(
                            NavigationCommand.DeepLinkCommand(
                                NavDeepLinkRequest.Builder.fromUri(uri).build(),
                                NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build(),
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> (target as RecipientFragment).run {
                // OrderInfo is built from state.value at click time, so it reflects the latest
                // user state. Email and lastName fall back to empty strings when null, firstName
                // is passed as is, and the final argument is always null.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionRecipientFragmentToDeliveryTypeFragment(
                            navArgs.bottomNavigationStack,
                            OrderInfo(
                                viewModel.state.value.user.email
                                    .orEmpty(),
                                viewModel.state.value.user.firstName,
                                viewModel.state.value.user.lastName
                                    .orEmpty(),
                                navArgs.isPreorder,
                                navArgs.isOfflineShipment,
                                null,
                            ),
                        )
                    ),
                )
            }
            6 -> (target as AboutMeFragment).viewModel.updateUserDataRemote()
            7 -> (target as EnterCodeFragment).run {
                changePhoneViewModel.getTime(args.newPhone)
            }
            8 -> (target as CartFragment).cartViewModel.run {
                // Instead of clearing the cart directly, this opens the global information dialog
                // with WARNING-styled confirm and cancel buttons. The two literal keys inside
                // DialogContent are passed as plain text, so any code that matches on them must
                // use exactly the same strings.
                navigate(
                    NavigationCommand.ToCommand(
                        ActionGlobalInformationBottomDialogFragment(
                            DialogContent(
                                resourcesRepository.getString(R.string.shopping_cart_clear_cart_title),
                                resourcesRepository.getString(R.string.shopping_cart_clear_cart_info_message),
                                ConfirmationButtonType.WARNING,
                                resourcesRepository.getString(R.string.shopping_cart_clear_cart_confirmation_button),
                                resourcesRepository.getString(R.string.shopping_cart_clear_cart_cancel_button),
                                "cart_clean_request_key",
                                "cart_clean_value",
                            )
                        )
                    )
                )
            }
            // Codes 9 and 10 accept a plain Kotlin function as the target. Code 9 expects a
            // one-argument function and passes Unit, and code 10 expects a no-argument function.
            // The generic type arguments are not checked by the cast.
            9 -> (target as Function1<Unit, Unit>).invoke(Unit)
            10 -> (target as Function0<Unit>).invoke()
            // Code 11 records a MetricEvent with TOUCH_TOP_BUTTON on STATUS_VIEW as a TOUCH
            // action.
            11 -> ((target as t6).g() as t1).b.trackMetric(
                MetricEvent(MetricAction.TOUCH_TOP_BUTTON, MetricView.STATUS_VIEW, ActionType.TOUCH)
            )
            12 -> {
                val model = (target as Hc).g() as Y9
                val event = app.spay.l.k
                if (event == event) {
                    (model.d as J7).b(A0.a)
                }
            }
            13 -> (((target as ld).g() as y1).d as J7).b(A0.a)
            // The safe call means the click does nothing while b is null.
            14 -> (target as GeneralErrorView).b?.invoke()
            // Code 15 and above, including the else branch for any code outside 0 to 17, hand both
            // the target and the clicked view to a static method on the target's class.
            15 -> SoftMigrationFragment.b(target as SoftMigrationFragment, view)
            16 -> AuthFinishingFailureFragment.b(target as AuthFinishingFailureFragment, view)
            17 -> PhoneEnterFragment.g(target as PhoneEnterFragment, view)
            else -> YmAlertDialog.f(target as YmAlertDialog, view)
        }
    }
}
