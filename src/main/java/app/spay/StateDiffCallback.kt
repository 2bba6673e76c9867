/*
 * Tells DiffUtil how two AdaptersState snapshots differ. Each state's data is one flat list whose
 * positions map to the adapters that own them.
 */
package app.spay

import androidx.recyclerview.widget.DiffUtil

class StateDiffCallback(
    private val oldState: AdaptersState,
    private val newState: AdaptersState,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldState.data.size

    override fun getNewListSize(): Int = newState.data.size

    /**
     * Identity is the ID that each position's owning adapter, found via getAdapterIndex, gives the
     * item. An item keeps its identity only if both adapters give equal IDs.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldState.adapters[oldState.getAdapterIndex(oldItemPosition)].getItemId(
            oldState.data[oldItemPosition],
        ) == newState.adapters[newState.getAdapterIndex(newItemPosition)].getItemId(
            newState.data[newItemPosition],
        )

    /**
     * Contents count as unchanged when the two data items are equal by equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldState.data[oldItemPosition] == newState.data[newItemPosition]
    }
}
