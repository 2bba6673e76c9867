/*
 * Plain enum of two size tutorial kinds: SIZE_TABLE and MEASUREMENT.
 */
package com.dornedex.data.model.product.ui.sizetutorial

enum class SizeTutorialType {
    SIZE_TABLE,
    MEASUREMENT
}
