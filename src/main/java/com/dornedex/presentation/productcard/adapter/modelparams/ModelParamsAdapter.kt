/*
 * Shows product parameters as label–value rows. The row type picks the title text and the trailing
 * icon, and a tap anywhere on the row passes the item to the handler given to the constructor. The
 * handler reaches each row through ModelParamsViewHolder.infoClickListener, which is set when the
 * holder is created.
 */
package com.dornedex.presentation.productcard.adapter.modelparams

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.ModelParams
import com.dornedex.data.model.ModelParamsType
import com.dornedex.databinding.ImageLabelRowBinding
import com.dornedex.extensions.ItemDiffCallback

class ModelParamsAdapter(
    private val infoClickHandler: (ModelParams) -> Unit
) : ListAdapter<ModelParams, ModelParamsViewHolder>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelParamsViewHolder {
        return ModelParamsViewHolder(parent, infoClickHandler)
    }

    override fun onBindViewHolder(holder: ModelParamsViewHolder, position: Int) {
        val modelParams = currentList[position]
        with(holder.binding as ImageLabelRowBinding) {

            // For ARTICLE, PILLING and COMPRESSIBILITY the title is a fixed string resource. For
            // OTHER, the item's own title is formatted into title_with_colon.
            when (modelParams.type) {
                ModelParamsType.ARTICLE -> {
                    titleText.text = holder.context.getString(R.string.product_title_article)
                }
                ModelParamsType.PILLING -> {
                    titleText.text = holder.context.getString(R.string.pilling)
                }
                ModelParamsType.COMPRESSIBILITY -> {
                    titleText.text = holder.context.getString(R.string.compressibility)

                }
                ModelParamsType.OTHER -> {
                    titleText.text =
                        holder.context.getString(R.string.title_with_colon, modelParams.title)
                }
            }

            valueText.text = modelParams.value

            // The icon is hidden only for OTHER. Example: a PILLING row shows the info icon, and
            // an OTHER row shows none.
            iconImage.isVisible = listOf(
                modelParams.type == ModelParamsType.PILLING,
                modelParams.type == ModelParamsType.COMPRESSIBILITY,
                modelParams.type == ModelParamsType.ARTICLE
            ).any { it }

            // Always sets a drawable, even when the icon is hidden, so a reused view never keeps a
            // copy icon from an ARTICLE row.
            when (modelParams.type) {
                ModelParamsType.ARTICLE -> {
                    iconImage.setImageDrawable(
                        AppCompatResources.getDrawable(
                            holder.context,
                            R.drawable.ic_copy
                        )
                    )
                }

                else -> {
                    iconImage.setImageDrawable(
                        AppCompatResources.getDrawable(
                            holder.context,
                            R.drawable.ic_info
                        )
                    )
                }
            }

            // Set for every type, OTHER included, so a tap on an OTHER row with no icon still
            // calls the handler.
            root.setOnClickListener {
                holder.infoClickListener(modelParams)
            }

        }
    }
}
