/*
 * Row holder for one store. It looks up the row's views by id into a ListButtonsBinding and keeps
 * the click callbacks the adapter passes in. It sets up the nested size list once, with a flexbox
 * layout and a dotted divider. The lazily created ProductSizeAdapter outlives rebinds. onBind and
 * onUnbind run when the store adapter sees the row attach to or detach from the window. They set
 * and clear that adapter on the RecyclerView, so a detached row holds no adapter.
 */
package com.dornedex.presentation.productcard.availability.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.databinding.ListButtonsBinding
import com.dornedex.presentation.base.BindingViewHolder

class ProductStoreViewHolder(
	parent: ViewGroup,
	onCallClick: (String) -> Unit,
	onWhatsAppClick: (String) -> Unit
) : BindingViewHolder<ListButtonsBinding>(parent, R.layout.item_product_store) {

	val callClickHandler: (String) -> Unit = onCallClick
	val whatsAppClickHandler: (String) -> Unit = onWhatsAppClick

	val adapter by lazy { ProductSizeAdapter() }

	init {
		// Done once in init because the decoration and layout manager stay with the RecyclerView
		// across rebinds; adding the decoration on every bind would stack duplicates.
		val dividerItemDecoration = FlexboxItemDecoration(itemView.context).apply {
			setOrientation(FlexboxItemDecoration.VERTICAL)
			// Throws IllegalArgumentException when the drawable cannot be resolved
			setDrawable(
				AppCompatResources.getDrawable(itemView.context, R.drawable.view_dot_recycler_divider)
			)
		}
		binding.recyclerViewProductSize.addItemDecoration(dividerItemDecoration)

		// By default a FlexboxLayoutManager lays chips out in a row and wraps them onto new lines
		// when space runs out.
		val layoutManager = FlexboxLayoutManager(itemView.context)
		binding.recyclerViewProductSize.layoutManager = layoutManager
	}

	override fun createBinding(view: View): ListButtonsBinding {
		// Tracks the id being looked up so a missing view can be reported by name
		var missingId = R.id.buttonProductWhatsApp
		val buttonProductWhatsApp: MaterialButton? = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
		// Each lookup runs only if the one before it succeeded, so missingId holds the first id
		// not found; for example, if the WhatsApp button exists but the phone button does not, the
		// error names buttonViewProductPhone.
		if (buttonProductWhatsApp != null) {
			missingId = R.id.buttonViewProductPhone
			val buttonViewProductPhone: MaterialButton? = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
			if (buttonViewProductPhone != null) {
				missingId = R.id.recyclerViewProductSize
				val recyclerViewProductSize: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
				if (recyclerViewProductSize != null) {
					missingId = R.id.textViewProductStoreSubtitle
					val textViewProductStoreSubtitle: TextView? = ViewBindings.findChildViewById<TextView>(view, missingId)
					if (textViewProductStoreSubtitle != null) {
						missingId = R.id.textViewProductStoreTitle
						val textViewProductStoreTitle: TextView? = ViewBindings.findChildViewById<TextView>(view, missingId)
						if (textViewProductStoreTitle != null) {
							// A root that is not a ConstraintLayout fails here with
							// ClassCastException, not with the NullPointerException below.
							return ListButtonsBinding(
								view as ConstraintLayout,
								buttonProductWhatsApp,
								buttonViewProductPhone,
								recyclerViewProductSize,
								textViewProductStoreSubtitle,
								textViewProductStoreTitle
							)
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName gives the full
		// package:type/entry name for the message.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onBind() {
		// ListAdapter keeps its current list while detached, so reattaching shows the last sizes
		// again without another submitList.
		binding.recyclerViewProductSize.adapter = adapter
	}

	override fun onUnbind() {
		binding.recyclerViewProductSize.adapter = null
	}
}
