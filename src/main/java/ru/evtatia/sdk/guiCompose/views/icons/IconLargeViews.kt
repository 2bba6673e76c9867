/*
 * Draws a large circular icon badge in the theme's fade colours. IconVectorFadeLargeView picks the
 * colours and passes them to VectorElement, which fills a circle of iconViewLargeSize and centres
 * the tinted icon in it. The `padded` flag passes straight through and decides how large the icon
 * is drawn inside the circle.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalDimens

/**
 * Fade style: the icon takes the theme background colour and sits on a circle filled with
 * tintFade.
 */
@Composable
fun IconVectorFadeLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    padded: Boolean
) {
    VectorElement(
        painter = painter,
        padded = padded,
        iconColor = LocalColors.current.theme.background,
        backgroundColor = LocalColors.current.theme.tintFade,
        modifier = modifier,
    )
}

@Composable
fun VectorElement(
    painter: Painter,
    padded: Boolean,
    iconColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before size, so a size the caller sets limits
    // iconViewLargeSize, and the circle is painted inside any padding the caller adds.
    Box(
        modifier = modifier
            .size(LocalDimens.current.iconViewLargeSize)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
    ) {
        // A null contentDescription makes the icon decorative for accessibility, so the badge
        // needs its own description elsewhere if it carries meaning.
        Icon(
            painter = painter,
            contentDescription = null,
            // a padded icon is limited to the inner icon size, otherwise it keeps its own size
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (padded) Modifier.size(LocalDimens.current.iconViewLargeIconSize) else Modifier
                ),
            tint = iconColor
        )
    }
}
