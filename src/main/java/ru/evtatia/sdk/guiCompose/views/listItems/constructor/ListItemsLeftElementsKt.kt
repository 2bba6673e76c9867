/*
 * Renders the left-hand part of a list item by matching the LeftElement receiver against its known
 * kinds and calling the icon composable for that kind. The image and vector kinds hand over their
 * painter, while the value kinds pass only the enabled flag. Every branch forwards enabled
 * unchanged, so one flag controls the look of whichever icon is drawn.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import ru.evtatia.sdk.guiCompose.views.icons.iconImageRoundView
import ru.evtatia.sdk.guiCompose.views.icons.iconImageView
import ru.evtatia.sdk.guiCompose.views.icons.iconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.iconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.iconValueView
import ru.evtatia.sdk.guiCompose.views.icons.iconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.iconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.iconVectorView

/**
 * Элемент слева. Может быть вектором, изображением, изображением в круге
 * или значением.
 */
@Composable
internal fun LeftElement.LeftElementView(
    enabled: Boolean
) {
    // Every branch passes modifier = null, so size and placement come from the icon composable
    // itself. Because of the else branch, a LeftElement kind not listed here emits no UI rather
    // than failing to compile or throwing.
    when (this) {
        is LeftElement.Image -> iconImageView(painter = painter, modifier = null, enabled = enabled)
        is LeftElement.ImageRound -> iconImageRoundView(painter = painter, modifier = null, enabled = enabled)
        is LeftElement.Vector -> iconVectorView(painter = painter, modifier = null, enabled = enabled)
        is LeftElement.VectorFade -> iconVectorFadeView(painter = painter, modifier = null, enabled = enabled)
        is LeftElement.VectorPrimary -> iconVectorPrimaryView(painter = painter, modifier = null, enabled = enabled)
        is LeftElement.Value -> iconValueView(null, enabled = enabled)
        is LeftElement.ValueFade -> iconValueFadeView(null, enabled = enabled)
        is LeftElement.ValuePrimary -> iconValuePrimaryView(null, enabled = enabled)
        else -> Unit
    }
}
