/*
 * Shows Store and BoxberryPoint items in a RecyclerView list. ListAdapter compares items by id
 * through PickupNavigationCallbacks(0). onCreateViewHolder passes the onClick callback into each
 * StoreViewHolder. onBindViewHolder fills in the title, subtitle and a distance text formatted by
 * that holder, then reports the item's id as a string when the row is tapped.
 */
package com.dornedex.presentation.order.pickup.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.BaseItem
import com.dornedex.data.model.BoxberryPoint
import com.dornedex.data.model.Store
import com.dornedex.databinding.StoreItemBinding
import com.dornedex.extensions.ItemDiffCallback2
import com.dornedex.extensions.NullResultFunction

class PickupListAdapter(
    val onClick: (String) -> Unit
) : ListAdapter<BaseItem<*>, StoreViewHolder>(
    ItemDiffCallback2<BaseItem<*>, BaseItem<*>, String>(
        idSelector = PickupNavigationCallbacks(0),
        changePayload = NullResultFunction
    )
) {

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = getItem(position)
        // This cast holds because StoreViewHolder.createBinding always returns a StoreItemBinding.
        val binding = holder.binding as StoreItemBinding
        with (binding.textViewStore) {
            text = item.title
        }

        binding.rootView.apply {
            binding.textViewAddress  .setText(item.subtitle)
            // Negative distance means unknown; below one kilometre it is shown in metres.
            val distance = when (item) { is Store -> item.distanceInMeters; is BoxberryPoint -> item.distanceInMeters; else -> -1L }
            // A negative distance shows nothing, 850 shows in metres, 2500 shows as "2,5" km.
            binding.textViewDistance .setText(
                if (distance < 0L) {
                    ""
                } else if (distance < 1000L) {
                    context.getString(R.string.stores_distance_meters, holder.metersFormat.format(distance))
                } else {
                    // Fractional division keeps the decimal part, so 1999 m is not shown as 1 km.
                    context.getString(R.string.stores_distance_kilometers, holder.kilometersFormat.format(distance / 1000.0))
                }
            )

            // The listener is replaced on every bind, so a recycled row reports the item bound to
            // it now.
            setOnClickListener {
                // toString turns a null id into "null" and does not throw.
                holder.onStoreSelected.invoke(item.id.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(parent, onClick)
    }

}
