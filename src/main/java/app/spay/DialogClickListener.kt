/*
 * Handles a dialog button press for one of two fragments and ignores which button was pressed.
 */
package app.spay

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.kassa.payments.paymentOptionList.DialogCancelledAction
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment

class DialogClickListener(val frag: Fragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Stores the string "false" under UserBiometricToggleKey in the private
                // USER_TOGGLE preferences, which apply writes asynchronously, then dispatches
                // DefaultAction.
                val b: BaseSdkFragment = frag as BiometricFragment
                ((b.viewModel() as SPayViewModel2).contextHolder as AppContextHolder).context
                    .getSharedPreferences("USER_TOGGLE", android.content.Context.MODE_PRIVATE).edit()
                    .putString("UserBiometricToggleKey", false.toString()).apply()
                ((b.viewModel() as SPayViewModel2).eventDispatcher as EventDispatcherImpl).dispatch(DefaultAction)
            }
            else -> {
                // Dismisses the dialog, force-cancels the swipe helper, then sends
                // DialogCancelledAction to the list's view model.
                val b = frag as PaymentOptionListFragment
                d.dismiss()
                b.swipeItemHelper.value.forceCancel()
                b.viewModel.value.handle(DialogCancelledAction)
            }
        }
    }
}
