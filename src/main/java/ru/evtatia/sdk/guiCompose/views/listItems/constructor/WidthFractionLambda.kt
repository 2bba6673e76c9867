/*
 * Serves as a layout callback that writes a width fraction into shared Compose state.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores half of the measured width relative to maxWidth.
internal class WidthFractionLambda(
    private val maxWidth: Float,
    private val widthFraction: MutableState<Float>,
) : Function1<LayoutCoordinates, Unit> {

    /**
     * For example, a width of 300 and a maxWidth of 1000 give 0.15. A maxWidth of zero yields
     * Infinity or NaN under float division.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        widthFraction.value =
            coordinates.size.width * 0.5f / maxWidth
    }
}
