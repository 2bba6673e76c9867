/*
 * Lays out one list row in Compose. The whole row is clickable with a ripple, an optional left
 * element is padded and centred, and the remaining width holds the content and its right element.
 * The compact flag switches the minimum height and the vertical padding of the left element
 * between two sets of theme dimensions, which are all read through getDimens.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.getDimens

// Clickable row of a list item: the optional left element followed by the content with its right element.
internal class ListItemRootLambda(
    val onClick: () -> Unit,
    val compact: Boolean,
    val leftElement: LeftElement?,
    val item: ContentElement.Default,
    val rightElement: RightElement?
) {

    /**
     * The invoke operator lets a caller render an instance with call syntax, using the values the
     * instance captured.
     */
    @Composable
    operator fun invoke() {
        // remember keeps one interaction source across recompositions. Padding is applied after
        // clickable, so the ripple and the touch area span the full row width, including the start
        // padding.
        Row(
            modifier = Modifier
                .testTag("ListItem.root")
                .fillMaxWidth()
                .clickable(
                    indication = rememberRipple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onClick,
                )
                .padding(start = getDimens().itemPadding)
                .defaultMinSize(minHeight = if (compact) getDimens().compactItemMinHeight else getDimens().itemMinHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no left element, no Box is emitted, and the content starts right after the
            // start padding.
            leftElement?.let {
                Box(
                    modifier = Modifier
                        .padding(
                            end = getDimens().itemPadding,
                            top = if (compact) getDimens().itemPadding else getDimens().itemVerticalPadding,
                            bottom = if (compact) getDimens().itemPadding else getDimens().itemVerticalPadding
                        )
                        .align(alignment = Alignment.CenterVertically)
                ) {
                    LeftElementView(it)
                }
            }
            // Uses the same minimum height as the row, so the content area is never shorter than
            // the row, in compact or normal mode.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = if (compact) getDimens().compactItemMinHeight else getDimens().itemMinHeight)
            ) {
                Content(
                    item = item,
                    rightElement = rightElement
                )
            }
        }
    }
}
