/*
 * Finds, for each position in data, the index of the first adapter whose matches accepts that
 * item. A found index is cached per position, so the adapter list is searched only until a match
 * is stored.
 */
package app.spay

import app.spay.CardListAdapterBase

data class AdaptersState(
    val adapters: List<CardListAdapterBase>,
    val data: List<Any>,
) {
    // -1 marks a position whose adapter has not been resolved yet
    private val adapterIndexCache = arrayOfNulls<Int>(data.size)
        .also { it.indices.forEach { index -> it[index] = -1 } }

    fun getAdapterIndex(position: Int): Int {
        val cachedIndex = adapterIndexCache[position]
            .takeIf { it != -1 }

        // With three adapters where only the second matches data[4], the first call returns 1 and
        // caches it. A position with no matching adapter is never cached and throws
        // IllegalStateException on every call.
        return cachedIndex ?: adapters
            .indexOfFirst { it.matches(data[position]) }
            .takeIf { it != -1 }
            .apply { this?.let { adapterIndexCache[position] = it } }
            ?: error("Provide adapter for type ${data[position].javaClass} at position: $position")
    }
}
