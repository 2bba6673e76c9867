/*
 * Renders a list item title and picks its colour and typography by text type from the current
 * theme locals.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalTypography

@Composable
public fun ListItemTitleText(
    text: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.PRIMARY,
    color: Color? = null,
    enabled: Boolean = false,
) {
    // An explicit color takes priority. Otherwise SECONDARY maps to the secondary type colour, and
    // PRIMARY and any other type map to primary.
    val color = color ?: when (type) {
        TextType.PRIMARY -> LocalColors.current.type.primary
        TextType.SECONDARY -> LocalColors.current.type.secondary
        else -> LocalColors.current.type.primary
    }

    // enabled only widens the line limit: true allows two lines and false allows one. Text longer
    // than the limit ends in an ellipsis.
    return Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (enabled) 2 else 1,
        style = when (type) {
            TextType.PRIMARY -> LocalTypography.current.headlineSmall
            TextType.SECONDARY -> LocalTypography.current.bodyLarge
        }
    )
}
