/*
 * Wraps an integer as a color list entry whose id is its decimal string, with equality and hashing
 * based on the value alone.
 */
package com.dornedex.data.model.color

class IntItem(
    val value: Int
) : ColorItem(value.toString()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntItem) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "StringItem(value=$value)"
    }
}
