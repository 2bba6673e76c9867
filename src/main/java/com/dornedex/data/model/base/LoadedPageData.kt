/*
 * Holds one page of loaded items together with an overall total, with value-based equality and a
 * readable string form.
 */
package com.dornedex.data.model.base

class LoadedPageData<T>(val data: List<T>?, val total: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedPageData<*>) return false

        if (data != other.data) return false
        if (total != other.total) return false

        return true
    }

    /**
     * A null data list contributes 0, so a page with null data and total 3 hashes to 31 * 0 + 3 =
     * 3.
     */
    override fun hashCode(): Int {
        var result = (data?.hashCode() ?: 0)
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadedPageData(data=$data, total=$total)"
    }
}
