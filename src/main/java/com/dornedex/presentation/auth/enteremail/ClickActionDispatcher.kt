/*
 * Routes clicks from many unrelated screens through one View.OnClickListener class. Each instance
 * pairs a target object with an integer code, and onClick casts the target to the type that code
 * expects before calling into it. The code and target must be matched by whoever creates the
 * listener, because a mismatched pair fails with ClassCastException only when the view is clicked.
 */
package com.dornedex.presentation.auth.enteremail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.dialogs.information.InformationBottomDialogFragment
import com.dornedex.presentation.order.deliverytype.conditions.ConditionsBottomFragment
import com.dornedex.presentation.productcard.adapter.photo.ProductImageViewHolder
import com.dornedex.presentation.profile.certificate.ActionGlobalToGiftCardGraph
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.faq.categories.webview.WebViewFragment
import com.dornedex.presentation.profile.orders.successcancelorder.SuccessCancelOrderFragment
import com.dornedex.presentation.profile.rate.RateAppBottomDialog
import app.spay.J7
import app.spay.M1
import app.spay.MetricView
import app.spay.MetricAction
import app.spay.MetricEvent
import app.spay.r0
import app.spay.t1
import app.spay.t6
import app.spay.ActionType
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.error.GeneralErrorView
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFragment
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailureFragment
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterFragment
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.kassa.payments.contract.U0
import ru.evtatia.sdk.kassa.payments.contract.o0
import ru.evtatia.sdk.kassa.payments.model.l0

// Shared click listener; actionType selects which target and handler the click goes to.
class ClickActionDispatcher(val target: Any, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 to 13 are matched explicitly, and any other value, negative ones included, falls
        // to the else branch, which requires target to be U0.
        when (actionType) {
            0 -> {
                (target as EnterEmailFragment).viewModel.navigateWith()
            }

            1 -> {
                val fragment = target as InformationBottomDialogFragment
                // The result is set before dismissing, so the listener on requestKey always
                // receives CANCELLED for this click.
                fragment.setFragmentResult(
                    fragment.dialogContent.requestKey,
                    bundleOf(fragment.dialogContent.valueKey to DialogResult.CANCELLED)
                )
                // dismissNow removes the dialog at once instead of scheduling it, so the result
                // has already been delivered when the dialog leaves the screen.
                fragment.dismissNow()
            }

            2 -> {
                (target as ConditionsBottomFragment).viewModel.navigateWith()
            }

            3 -> {
                (target as ProductImageViewHolder).onItemClick()
            }

            4 -> {
                // The bare cast smart-casts target, so the next line reads viewModel and args
                // without casting again. The gift card graph receives the same
                // bottomNavigationStack this fragment was opened with.
                target as GiftCardProfileFragment
                target.viewModel.navigate(NavigationCommand.ToCommand(ActionGlobalToGiftCardGraph(target.args.bottomNavigationStack)))
            }

            5 -> {
                (target as WebViewFragment).viewModel.navigateWith()
            }

            6 -> {
                (target as SuccessCancelOrderFragment).viewModel.navigateToProfile()
            }

            // Safe call: if the dialog is absent at click time, the click does nothing.
            7 -> {
                (target as RateAppBottomDialog).dialog?.dismiss()
            }

            8 -> {
                // Both casts are checked only at run time. The metric is recorded before the
                // second call, so it is logged even if that call throws.
                val viewModel = (target as t6).g() as t1
                viewModel.b.trackMetric(
                    MetricEvent(
                        MetricAction.TOUCH_BOTTOM_BUTTON,
                        MetricView.STATUS_VIEW,
                        ActionType.TOUCH
                    )
                )
                (viewModel.e as J7).b(M1(r0.a, false))
            }

            // The callback is optional, and when it is null the click has no effect.
            9 -> {
                (target as GeneralErrorView).c?.invoke()
            }

            // Codes 10 to 13 pass the target together with the clicked view to a static method on
            // the target's own class, so the handling stays with that class.
            10 -> {
                AuxTokenIssueFragment.g(target as AuxTokenIssueFragment, v)
            }

            11 -> {
                AuthFinishingFailureFragment.f(
                    target as AuthFinishingFailureFragment,
                    v
                )
            }

            12 -> {
                PhoneEnterFragment.b(target as PhoneEnterFragment, v)
            }

            13 -> {
                YmAlertDialog.b(target as YmAlertDialog, v)
            }

            else -> {
                ((target as U0).f.value as ru.evtatia.sdk.march.j<Any?, Any?, Any?>).h(o0(l0.a))
            }
        }
    }
}
