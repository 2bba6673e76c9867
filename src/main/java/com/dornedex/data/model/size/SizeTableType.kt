/*
 * Plain enum of two size table kinds: DENIM or OTHER.
 */
package com.dornedex.data.model.size

enum class SizeTableType {
    DENIM,
    OTHER
}
