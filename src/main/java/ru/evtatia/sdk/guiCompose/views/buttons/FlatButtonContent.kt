/*
 * Draws a single-line text button with no elevation and no inner padding, clipped to a
 * small-radius rounded shape at the flat-button height from the dimension set. Test tags mark both
 * the button and its text. The text style leaves color unspecified, so the text falls back to the
 * content color that Button takes from the given ButtonColors for the current enabled state.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.getDimens
import ru.evtatia.sdk.guiCompose.theme.getTypography

@Composable
internal fun FlatButtonContent(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    colors: ButtonColors,
    text: String
) {
    val taggedModifier = modifier.testTag("Button.button")
    val sizedModifier = taggedModifier.height(getDimens().buttonFlatHeight)
    val radiusS = getDimens().radiusS
    // Clipping after sizing keeps the background and the press ripple inside the rounded corners.
    val clippedModifier = sizedModifier.clip(
        shape = RoundedCornerShape(
            radiusS
        )
    )
    // Zero padding lets the text span the full width, so the text's own spaceXS horizontal padding
    // is the only inset.
    val contentPadding = PaddingValues(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = 0.dp
    )
    // All three elevations are zero, so the button stays flat with no shadow in any state.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )

    Button(
        onClick = { onClick() },
        modifier = clippedModifier,
        enabled = enabled,
        elevation = elevation,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            Text(
                text = text,
                modifier = Modifier
                    .testTag("Button.text")
                    .padding(horizontal = getDimens().spaceXS),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getTypography().bodyMedium.copy(
                    color = Color.Unspecified
                ),
            )
        },
    )
}
