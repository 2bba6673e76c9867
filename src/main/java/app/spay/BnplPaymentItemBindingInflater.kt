/*
 * Builds the binding for a BNPL payment row by inflating the row layout, attaching it to the
 * parent only on request, then looking up the amount and BNPL total text views. Both views must be
 * present for a binding to be built over the ConstraintLayout root. Otherwise it throws a
 * NullPointerException that names the missing resource.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dornedex.R

object BnplPaymentItemBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemBnplPaymentBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): SpayRvItemBnplPaymentBinding {
            // Inflating with attach set to false still uses parent for layout params; the manual
            // addView below then attaches it. If attachToParent is true, parent must be non-null
            // or the !! throws.
            val root = inflater.inflate(R.layout.spay_rv_item_bnpl_payment, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            val amountView = ViewBindings.findChildViewById<View>(root, R.id.spay_slo_tv_amount) as AppCompatTextView?
            val bnplTotalView = ViewBindings.findChildViewById<View>(root, R.id.spay_slo_tv_amount_bnpl_total) as AppCompatTextView?
            return if (amountView != null && bnplTotalView != null) {
                SpayRvItemBnplPaymentBinding(
                    root as ConstraintLayout,
                    amountView,
                    bnplTotalView
                )
            } else {
                // The amount view is checked first, so when both views are missing the message
                // names spay_slo_tv_amount.
                val missingId = if (amountView == null) R.id.spay_slo_tv_amount else R.id.spay_slo_tv_amount_bnpl_total
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
        }
}
