/*
 * Builds the first SizeTutorialUiState from a SizeTutorial and stores it in the view model,
 * together with the product analytics info. Each of the two tables becomes its own item list, and
 * both lists share the same contact items. The size table is shown first unless its list is empty,
 * in which case the measurement view is chosen.
 */
package com.dornedex.presentation.productcard.sizetutorial

import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialItem
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialType
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialUiState
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.size.SizeTableSizes

internal fun initTutorialState(
    viewModel: SizeTutorialViewModel,
    sizeTutorial: SizeTutorial
) {
    run {
        val measurements = sizeTutorial.measurements
        val contactItems = sizeTutorial.contactItems
        val sizes = sizeTutorial.sizes

        val sizeTableOrFallback = sizeTutorialItems(sizes, contactItems)
        val tutorialType =
            when {
                // The list is empty only when sizes is null, because a present table always yields
                // the hint, empty description and socials items. For example, null sizes with
                // measurements present gives MEASUREMENT.
                sizeTableOrFallback.isNotEmpty() -> SizeTutorialType.SIZE_TABLE
                else -> SizeTutorialType.MEASUREMENT
            }
        val measurementItems = sizeTutorialItems(measurements, contactItems)

        SizeTutorialUiState(
            sizeTutorialTableItems = sizeTableOrFallback,
            sizeTutorialMeasurementItems = measurementItems,
            shownTutorialType = tutorialType
        )
    }.also {
        viewModel.state.value = it
        viewModel.productInfo = (sizeTutorial.productShortInfoAnalytic)
    }
}

// Items of one size table; a missing table gives no items at all.
private fun sizeTutorialItems(
    sizes: SizeTableSizes?,
    contactItems: List<ContactItem>
) = sizes?.let {
    // listOfNotNull drops a blank-text description and a null result from toTutorial. For example,
    // a table with blank text still yields the hint, empty description and socials items, plus the
    // mapped table when there is one.
    listOfNotNull(
        sizes.text.takeIf { it.isNotBlank() }?.let {
            SizeTutorialItem.DescriptionItem(sizes.text)
        },
        SizeTableSizes.SizeTableSizesMapper.toTutorial(sizes),
        SizeTutorialItem.HintItem(),
        SizeTutorialItem.DescriptionItem(null),
        SizeTutorialItem.SocialsItem(contactItems)
    )
} ?: emptyList()
