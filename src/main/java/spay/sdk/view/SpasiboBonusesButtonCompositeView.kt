package spay.sdk.view

import android.view.View

// Written from its caller (CallbackClickListener's other case): the SberPay SDK's bonuses button, absent
// from the first commit; only the click it hands on.
object SpasiboBonusesButtonCompositeView {
    @JvmStatic
    fun a(onClick: () -> Unit, view: View) = onClick()
}
