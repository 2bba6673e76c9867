/*
 * Draws a Material button that shows either a one-line label or a spinner. Its height, corner
 * radius and spacing come from LocalDimens, and it is wrapped in the ripple type the caller
 * chooses. ProgressButton picks its child from isLoading. ButtonProgress and ButtonText are the
 * two children. Elevation and content padding are set to zero, so the button stays flat and each
 * child sets its own side spacing.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.LocalDimens
import ru.evtatia.sdk.guiCompose.theme.LocalTypography
import ru.evtatia.sdk.guiCompose.theme.RippleThemeProvider
import ru.evtatia.sdk.guiCompose.theme.RippleType

@Composable
internal fun ProgressButton(
    text: String,
    modifier: Modifier,
    colors: ButtonColors,
    isLoading: Boolean,
    enabled: Boolean,
    rippleType: RippleType,
    onClick: () -> Unit
) {
    RippleThemeProvider(rippleType) {
        // While loading, onClick is swapped for an empty lambda instead of disabling the button.
        // The button keeps its enabled look and still takes presses that do nothing. Only enabled
        // decides the disabled colors. The clip uses radiusL, so the press feedback follows the
        // rounded corners.
        Button(
            modifier = modifier
                .testTag("Button.button")
                .height(LocalDimens.current.buttonHeight)
                .clip(RoundedCornerShape(LocalDimens.current.radiusL)),
            onClick = onClick.takeIf { !isLoading } ?: {},
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            if (isLoading) {
                // The spinner is given the content color for the current enabled state explicitly.
                // For example, a disabled button that is loading shows the disabled content color.
                ButtonProgress(color = colors.contentColor(enabled).value)
            } else {
                ButtonText(text)
            }
        }
    }
}

@Composable
internal fun ButtonProgress(color: Color) {
    // Padding is applied before size, so the spaceS padding sits outside the buttonProgressSize
    // square. The spinner takes that size plus two spaceS across.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag("Button.progress")
            .padding(horizontal = LocalDimens.current.spaceS)
            .size(LocalDimens.current.buttonProgressSize),
        color = color,
        strokeWidth = LocalDimens.current.buttonProgressStrokeWidth
    )
}

/**
 * The typography color is overridden with Color.Unspecified, so Text falls back to the content
 * color that the enclosing Button provides, not the style's own color.
 */
@Composable
internal fun ButtonText(text: String) {
    // Color follows the button's content color for its enabled state. Long text stays on one line
    // and is ellipsized.
    Text(
        modifier = Modifier
            .testTag("Button.text")
            .padding(horizontal = LocalDimens.current.spaceM),
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTypography.current.bodyMedium.copy(color = Color.Unspecified)
    )
}
