/*
 * Holds the table rows, the measurement rows and which tutorial type is shown, starting on the
 * size table.
 */
package com.dornedex.data.model.product.ui.sizetutorial

data class SizeTutorialUiState(
    val sizeTutorialTableItems: List<SizeTutorialItem> = emptyList(),
    val sizeTutorialMeasurementItems: List<SizeTutorialItem> = emptyList(),
    val shownTutorialType: SizeTutorialType = SizeTutorialType.SIZE_TABLE,
)
