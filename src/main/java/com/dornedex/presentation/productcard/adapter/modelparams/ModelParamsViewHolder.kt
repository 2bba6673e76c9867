/*
 * Inflates item_model_params, binds it as ImageLabelRowBinding, and exposes the row tap callback
 * to ModelParamsAdapter.
 */
package com.dornedex.presentation.productcard.adapter.modelparams

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.ModelParams
import com.dornedex.databinding.ImageLabelRowBinding
import com.dornedex.presentation.base.BindingViewHolder

class ModelParamsViewHolder(
    parent: ViewGroup,
    onInfoClick: (ModelParams) -> Unit
) : BindingViewHolder<ImageLabelRowBinding>(parent, R.layout.item_model_params) {

    /**
     * Public so the adapter can call it with the item it is binding.
     */
    val infoClickListener: (ModelParams) -> Unit = onInfoClick

    override fun createBinding(view: View): ImageLabelRowBinding {
        return ImageLabelRowBinding.bind(view)
    }
}
