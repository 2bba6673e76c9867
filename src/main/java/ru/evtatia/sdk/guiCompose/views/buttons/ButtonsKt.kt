/*
 * Builds standard buttons by turning app-theme colors into Material ButtonColors and handing them
 * on. The flat variant goes to FlatButton with no ripple type, and the two filled variants go to
 * ProgressButton with the Inverse ripple type. Both filled variants take their disabled-state
 * colors from the theme.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.getAppTheme

@Composable
fun FlatButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The background is transparent in both states, so only the text shows; enabled text takes the
    // theme tint and disabled text takes the disabled type color.
    val colors = ButtonDefaults.buttonColors(
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = getAppTheme().typeColors.disabled,
        backgroundColor = Color.Transparent,
        contentColor = getAppTheme().theme.tint
    )

    FlatButton(
        text = text,
        modifier = modifier,
        buttonsColors = colors,
        enabled = enabled,
        rippleType = null,
        onClick = onClick
    )
}

/**
 * Here enabled defaults to false, unlike FlatButtonView, so callers must pass true explicitly.
 */
@Composable
fun PrimaryButtonView(
    text: String,
    modifier: Modifier,
    enabled: Boolean = false,
    visible: Boolean = true,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = getAppTheme().theme.tint,
        contentColor = getAppTheme().typeColors.inverse,
        disabledBackgroundColor = getAppTheme().background.inverse,
        disabledContentColor = getAppTheme().typeColors.disabled,
    )

    // The visible flag is inverted, so visible = false is passed on as isLoading = true.
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        isLoading = !visible,
        rippleType = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Works like PrimaryButtonView, but the caller supplies the enabled-state colors and enabled has
 * no default.
 */
@Composable
fun PrimaryColoredButtonView(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean = true,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = getAppTheme().background.inverse,
        disabledContentColor = getAppTheme().typeColors.disabled,
    )

    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        isLoading = !visible,
        rippleType = RippleType.Inverse,
        onClick = onClick,
    )
}
