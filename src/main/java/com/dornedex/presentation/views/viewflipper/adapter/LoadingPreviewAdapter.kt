/*
 * Shows a RecyclerView list of placeholder rows: each submitted ProductPreviewModel gets one
 * holder inflated from the loading preview layout, and ItemDiffCallback compares list updates.
 */
package com.dornedex.presentation.views.viewflipper.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.shimmer.ProductPreviewModel
import com.dornedex.extensions.ItemDiffCallback

class LoadingPreviewAdapter : ListAdapter<ProductPreviewModel, LoadingPreviewViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LoadingPreviewViewHolder(
            parent,
            R.layout.item_catalog_product_new_loading_preview
    )

    /**
     * Binds nothing, so every row shows the layout exactly as inflated, whatever item sits at that
     * position.
     */
    override fun onBindViewHolder(holder: LoadingPreviewViewHolder, position: Int) {

    }
}
