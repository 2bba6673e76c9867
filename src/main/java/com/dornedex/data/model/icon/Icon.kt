/*
 * Holds a marked flag and an optional count for one icon.
 */
package com.dornedex.data.model.icon

data class Icon(
    val marked: Boolean,
    val count: Int?
)
