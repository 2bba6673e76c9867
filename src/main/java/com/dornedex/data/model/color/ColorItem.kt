/*
 * Sealed base for color list entries, each keyed by a string identifier.
 */
package com.dornedex.data.model.color

sealed class ColorItem(val id: String)
