/*
 * Draws a flat, rounded text button as a Box with click handling, with colors taken from the given
 * ButtonColors. The content lambda is only built at first. It is composed inside
 * RippleThemeProvider, so the Box, its clickable modifier and the Text all sit inside that
 * provider.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.LocalTypography
import ru.evtatia.sdk.guiCompose.theme.RippleThemeProvider
import ru.evtatia.sdk.guiCompose.theme.RippleType

@Composable
public fun FlatButton(
    text: String,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    enabled: Boolean,
    rippleType: RippleType?,
    onClick: () -> Unit
) {
    // Modifier order matters. clip comes before clickable and background, so both the press
    // feedback and the fill are cut to the 20dp corners. padding comes last, so the fill and the
    // touch area include the 16dp side padding. defaultMinSize only sets a 48dp floor, so a taller
    // height from the caller's modifier still applies.
    val content: @Composable () -> Unit = {
        val buttonModifier = modifier
            .testTag("Button.button")
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
        val colors = buttonsColors
        Box(
            modifier = buttonModifier
                .background(colors.backgroundColor(enabled).value)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Text color and box background both read the State for the same enabled flag, so a
            // disabled button switches both together.
            Text(
                text = text,
                modifier = Modifier.testTag("Button.text"),
                color = colors.contentColor(enabled).value,
                style = LocalTypography.current.bodyMedium,
            )
        }
    }

    // Flat buttons always use the colored ripple, whatever rippleType is passed.
    RippleThemeProvider(RippleType.Colored, content)
}
