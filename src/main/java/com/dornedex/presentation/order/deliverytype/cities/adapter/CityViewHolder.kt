/*
 * Holds the row for one city suggestion. It builds its binding from the inflated row, and each
 * bind fills the title and subtitle and marks the row when its id equals the selected code.
 * Tapping the row reports that city.
 */
package com.dornedex.presentation.order.deliverytype.cities.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.databinding.ImageTextsBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.order.deliverytype.cities.CityPickListener

class CityViewHolder(
    parent: ViewGroup,
    onItemClick: CityPickListener
) : BindingViewHolder<ImageTextsBinding>(parent, R.layout.item_city_delivery) {

    /**
     * The listener is used directly as a (GeoCitySuggest) -> Unit function.
     */
    val onCityClick: (GeoCitySuggest) -> Unit = onItemClick

    override fun createBinding(view: View): ImageTextsBinding {
        // id always holds the last id looked up, so the exception names the first of the three
        // views that is missing; the root must be a ConstraintLayout.
        var id = R.id.imageViewCheck
        val imageViewCheck = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageViewCheck != null) {
            id = R.id.textViewSubtitle
            val textViewSubtitle = ViewBindings.findChildViewById<TextView>(view, id)
            if (textViewSubtitle != null) {
                id = R.id.textViewTitle
                val textViewTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (textViewTitle != null) {
                    return ImageTextsBinding(view as ConstraintLayout, imageViewCheck, textViewSubtitle, textViewTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // The check mark stays in the layout (invisible) so rows keep the same width
    fun bind(city: GeoCitySuggest, selectedCityCode: String?) {
        val itemBinding = binding as ImageTextsBinding
        itemBinding.title.text = city.title
        itemBinding.subtitle.text = city.subtitle
        // Example: if selectedCityCode equals this city's id, the check is visible and the root is
        // selected; for every other row both are off.
        itemBinding.image.visibility = if (city.id != selectedCityCode) View.INVISIBLE else View.VISIBLE
        itemBinding.root.isSelected = city.id == selectedCityCode
        // Set on every bind, so a recycled holder reports the city it shows now, not the one it
        // showed before.
        itemBinding.root.setOnClickListener { onCityClick(city) }
    }
}
