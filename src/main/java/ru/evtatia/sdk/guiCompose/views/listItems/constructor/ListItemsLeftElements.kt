/*
 * Renders a list row's left element according to its subtype. The rounded-image variant draws its
 * painter through IconViews.RoundImage, and subtypes outside the listed cases draw nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import ru.evtatia.sdk.guiCompose.views.icons.IconViews

@Composable
internal fun LeftElementView(element: LeftElement) {
    when (element) {
        is LeftElement.Image -> TODO()
        is LeftElement.ImageRound -> IconViews.RoundImage(element.painter)

        is LeftElement.Vector -> TODO()
        is LeftElement.VectorFade -> TODO()
        is LeftElement.VectorPrimary -> TODO()
        is LeftElement.Progress -> TODO()
        is LeftElement.Spinner -> TODO()
        is LeftElement.Avatar -> TODO()
        else -> {}
    }
}
