package app.spay

class StateDiffCallback(
    private val oldState: AdaptersState,
    private val newState: AdaptersState,
) : androidx.recyclerview.widget.q.b_2() {

    override fun e(): Int = oldState.data.size

    override fun d(): Int = newState.data.size

    /**
     * Items match when their adapters return equal ids, each adapter found through its own state's
     * position.
     */
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldState.adapters[oldState.getAdapterIndex(oldItemPosition)].getItemId(
            oldState.data[oldItemPosition],
        ) == newState.adapters[newState.getAdapterIndex(newItemPosition)].getItemId(
            newState.data[newItemPosition],
        )

    /**
     * Contents match only when the data entries are equal.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldState.data[oldItemPosition] == newState.data[newItemPosition]
    }
}
