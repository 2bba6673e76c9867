/*
 * Builds a one-title list row from a few plain values by mapping them onto the generic ListItem
 * constructor, so callers do not build element objects themselves.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

@Composable
public fun ItemImageRoundActionView(
    title: String,
    modifier: Modifier,
    painter: Painter?,
    enabled: Boolean,
    actionEnabled: Boolean,
    onClick: () -> Unit,
) {
    // A null painter leaves the left slot empty. The arrow is added only when enabled is true;
    // otherwise no right element is passed.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (enabled) RightElement.Arrow else null,
        onClick = onClick,
        modifier = modifier
    )
}
