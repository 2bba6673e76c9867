/*
 * Sends one click to a target chosen by the action code: 0 passes a category to its view holder, 1
 * passes a filter property to its view holder, 2 copies an order's track number, and any other
 * code goes to the last branch. The receiver and payload are stored untyped and cast only when the
 * click happens, so whoever creates the listener must pair them to match the code.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.data.model.order.Order
import com.dornedex.presentation.catalog.filters.subfilter.adapter.SubFilterViewHolder
import com.dornedex.presentation.profile.orders.list.order.OrderFragment

import ru.evtatia.sdk.kassa.payments.contract.U0
import ru.evtatia.sdk.kassa.payments.contract.o0
import ru.evtatia.sdk.kassa.payments.model.K

class ActionClickListener(
    private val action: Int,
    private val receiver: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If the receiver or payload has the wrong type for the code, a ClassCastException is
        // thrown on click, not when the listener is built.
        return when (action) {

            0 -> with(receiver as CategoryViewHolder) {
                onItemClick(payload as CatalogCategory)
            }

            1 -> with(receiver as SubFilterViewHolder) {
                onItemClick(payload as FilterProperty)
            }

            // Copies the order's track number to the clipboard
            2 -> with(receiver as OrderFragment) {
                val trackNumber = (payload as Order).trackNumber.trackNumber
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                // getSystemService can return null; in that case the click copies nothing.
                if (clipboard != null) {
                    val data = ClipData.newPlainText(
                        resources.getString(R.string.track_number_for_looking),
                        trackNumber
                    )
                    clipboard.setPrimaryClip(data)
                }
            }

            else -> with(receiver as U0) {
                U0.g(this).h(o0(payload as K))
            }

        }
    }

}
