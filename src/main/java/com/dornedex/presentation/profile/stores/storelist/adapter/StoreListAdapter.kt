/*
 * Binds paged Store items to store rows, showing the title, the address and a formatted distance.
 * Row clicks are forwarded as store IDs to the callback passed in. Items are diffed with
 * ItemDiffCallback, and each view holder carries the callback and the number formats used while
 * binding.
 */
package com.dornedex.presentation.profile.stores.storelist.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.databinding.StoreItemBinding
import com.dornedex.extensions.ItemDiffCallback

class StoreListAdapter(
    private val onClick: (storeId: Int) -> Unit
) : PagingDataAdapter<Store, StoreViewHolder>(
    ItemDiffCallback()
) {
    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = getItem(position)
        // A null item is a paging placeholder, so the row is left as it was.
        if (store != null)
            with(holder.binding as StoreItemBinding) {
                textViewStore.text = store.title
                textViewAddress.text = store.address
                // A negative distance means the user's location is unknown
                textViewDistance.text = when {
                    store.distanceInMeters < 0 -> ""
                    // Below 1000 m the distance is shown in whole meters, so 850 shows as "850".
                    // Otherwise it is shown in kilometers with one decimal, so 1234 becomes 1.234
                    // and shows as "1.2".
                    store.distanceInMeters < 1000 -> {
                        root.context.getString(
                            R.string.stores_distance_meters,
                            holder.meterFormat.format(store.distanceInMeters)
                        )
                    }
                    else -> {
                        root.context.getString(
                            R.string.stores_distance_kilometers,
                            holder.kilometerFormat.format(store.distanceInMeters.toFloat() / 1000f)
                        )
                    }

                }

                // The listener is set again on every bind, so a recycled row reports the current
                // store's ID.
                root.setOnClickListener {
                    holder.onClick.invoke(store.storeId)
                }


            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreViewHolder {
        return StoreViewHolder(parent, onClick)
    }
}
