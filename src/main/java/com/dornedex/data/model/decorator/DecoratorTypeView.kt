/*
 * Bundles an integer type, four margins and two divider flags, each defaulting to zero or false.
 */
package com.dornedex.data.model.decorator

data class DecoratorTypeView(
    val type: Int = 0,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val showDivider: Boolean = false,
    val applyMarginsToDivider: Boolean = false
)
