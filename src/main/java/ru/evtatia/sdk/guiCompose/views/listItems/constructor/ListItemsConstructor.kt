/*
 * Builds a clickable full-width list row with an optional left element, the title content and an
 * optional right element. ListItem applies a colored ripple and the click handler to the outer
 * row. ListItemContent runs inside that row's scope and measures its own inner row. It keeps that
 * width, in dp, in remembered state that caps the right element's width.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.RippleThemeProvider
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors

@Composable
internal fun ListItem(
    contentElement: ContentElement.Default,
    leftElement: LeftElement?,
    rightElement: RightElement?,
    onClick: () -> Unit
) {
    RippleThemeProvider(rippleType = RippleType.Colored) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftElement != null) {
                LeftElementView(leftElement)
            }
            ListItemContent(
                contentElement = contentElement,
                rightElement = rightElement
            )
        }
    }
}

@Composable
private fun RowScope.ListItemContent(
    contentElement: ContentElement.Default,
    rightElement: RightElement?
) {
    // Starts unbounded, so the first pass places the right element uncapped; each size change
    // stores the new width and recomposes.
    var maxWidth: Float by remember { mutableStateOf(Float.MAX_VALUE) }
    val density = LocalDensity.current.density
    val rightPadding = ThemeAccessors.dimens.contentEndPadding

    // Padding comes before onSizeChanged, so the measured width excludes the end padding; for
    // example, 1080 px at density 3.0 stores 360.
    Row(
        modifier = Modifier
            .padding(end = rightPadding)
            .fillMaxWidth()
            // the right element may not grow wider than the measured row
            .onSizeChanged { size -> maxWidth = size.width / density }
            .align(Alignment.CenterVertically),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after unweighted ones, so the content takes whatever
        // width the right element leaves.
        val weightModifier = Modifier
            .weight(1f)
            .alpha(1f)

        ContentView(contentElement = contentElement, modifier = weightModifier)

        if (rightElement != null) {
            // The start padding sits inside the width cap, so it counts toward the maximum.
            ShowRightElement(
                rightElement,
                modifier = Modifier
                    .widthIn(max = maxWidth.dp)
                    .padding(start = ThemeAccessors.dimens.rightElementPadding)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
