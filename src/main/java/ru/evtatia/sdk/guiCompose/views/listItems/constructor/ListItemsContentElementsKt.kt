/*
 * Connects the default content element to the shared title text and passes through its title and
 * title type.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ContentElement.Default.View(modifier: Modifier) {
    DefaultContent(
        text = title,
        modifier = modifier,
        type = titleType,
    )
}

@Composable
private fun DefaultContent(
    text: String,
    modifier: Modifier,
    type: TextType,
) {
    // enabled is fixed at true, so content titles may wrap onto two lines.
    ListItemTitleText(
        enabled = true,
        text = text,
        modifier = modifier,
        type = type,
    )
}
