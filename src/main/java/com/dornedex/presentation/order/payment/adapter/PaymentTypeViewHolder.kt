/*
 * Holds one payment type row and builds its DolyameOptionsBinding by hand from item_payment_type,
 * looking up each child view by id. PaymentTypeAdapter creates the holder with its click callback
 * and fills every view, including the click listener, when it binds. A missing view stops
 * construction with an exception that names that view.
 */
package com.dornedex.presentation.order.payment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.dornedex.R
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.databinding.DolyameOptionsBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.views.DolyameChargeView

class PaymentTypeViewHolder(
	parent: ViewGroup,
	private val onItemClick: (PaymentType) -> Unit
) : BindingViewHolder<DolyameOptionsBinding>(parent, R.layout.item_payment_type) {

	// Looks up every child view; the id of the first missing one goes into the exception.
	override fun createBinding(view: View): DolyameOptionsBinding {
		// missingId is set to the id about to be looked up. If linearLayoutPartsPay is absent, for
		// example, the message names it and none of the later lookups run.
		var missingId = R.id.checkboxSelector
		val checkboxSelector = ViewBindings.findChildViewById(view, R.id.checkboxSelector) as MaterialCheckBox?
		if (checkboxSelector != null) {
			missingId = R.id.linearLayoutPartsPay
			val linearLayoutPartsPay = ViewBindings.findChildViewById(view, R.id.linearLayoutPartsPay) as LinearLayout?
			if (linearLayoutPartsPay != null) {
				missingId = R.id.textViewPaymentHint
				val textViewPaymentHint = ViewBindings.findChildViewById(view, R.id.textViewPaymentHint) as TextView?
				if (textViewPaymentHint != null) {
					missingId = R.id.textViewPaymentType
					val textViewPaymentType = ViewBindings.findChildViewById(view, R.id.textViewPaymentType) as TextView?
					if (textViewPaymentType != null) {
						missingId = R.id.viewPartPayChargeFirst
						// The charge views are looked up in the order first, fourth, second,
						// third. The constructor call below takes them in that same order, so its
						// argument positions must keep matching the DolyameOptionsBinding
						// parameters.
						val viewPartPayChargeFirst = ViewBindings.findChildViewById(view, R.id.viewPartPayChargeFirst) as DolyameChargeView?
						if (viewPartPayChargeFirst != null) {
							missingId = R.id.viewPartPayChargeFourth
							val viewPartPayChargeFourth = ViewBindings.findChildViewById(view, R.id.viewPartPayChargeFourth) as DolyameChargeView?
							if (viewPartPayChargeFourth != null) {
								missingId = R.id.viewPartPayChargeSecond
								val viewPartPayChargeSecond = ViewBindings.findChildViewById(view, R.id.viewPartPayChargeSecond) as DolyameChargeView?
								if (viewPartPayChargeSecond != null) {
									missingId = R.id.viewPartPayChargeThird
									val viewPartPayChargeThird = ViewBindings.findChildViewById(view, R.id.viewPartPayChargeThird) as DolyameChargeView?
									if (viewPartPayChargeThird != null) {
										// The root is cast to ConstraintLayout. A layout with
										// another root type throws ClassCastException here instead
										// of the exception below.
										return DolyameOptionsBinding(
											view as ConstraintLayout,
											checkboxSelector,
											linearLayoutPartsPay,
											textViewPaymentHint,
											textViewPaymentType,
											viewPartPayChargeFirst,
											viewPartPayChargeFourth,
											viewPartPayChargeSecond,
											viewPartPayChargeThird
										)
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName throws Resources.NotFoundException if the id is not a known resource.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
