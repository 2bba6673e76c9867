/*
 * Renders a one-line numeric code entry as a row of fixed boxes, one per expected digit, over a
 * BasicTextField whose own text is never drawn. The caller owns the text: each edit is filtered
 * and passed to onTextChange, and the boxes redraw from the text passed back in. The focused flag
 * enables the field and, through a LaunchedEffect, either requests focus for it or hides the
 * keyboard. EmptyTextToolbar is provided so that a long press opens no copy or paste menu.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.Dimens
import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalTypography

@Composable
internal fun ConfirmCodeInputView(
    text: String,
    modifier: Modifier,
    length: Int,
    focused: Boolean,
    onTextChange: (String) -> Unit
) {

    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    CompositionLocalProvider(
        LocalTextToolbar provides EmptyTextToolbar,
    ) {

        // The decoration box never calls its inner text field, so only the boxes appear. The value
        // is rebuilt from text on each composition, with the cursor after the last character. With
        // length 4 and text "1234", a fifth digit makes 5 characters, so the edit is dropped and
        // text stays the same.
        BasicTextField(
            modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
            value = TextFieldValue(text, TextRange(text.length)),
            onValueChange = { textFieldValue: TextFieldValue ->
                // the new text's length decides whether the new value is accepted
                textFieldValue.text.takeIf { it.length <= length  }
                    ?.let { digitRegex.find(it)?.value.toString() }
                    ?.let(onTextChange)
            },
            enabled = focused,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboard?.hide()
                }
            ),
            singleLine = true,
            decorationBox = {
                Row {
                    // Always draws length boxes. Boxes past the end of the text stay empty.
                    repeat(length) {
                        CharView(it, text)
                    }
                }
            }
        )
    }

    // Runs again only when focused changes. While it is false, the field is also disabled through
    // enabled.
    LaunchedEffect(focused) {
        if (focused) focusRequester.requestFocus() else keyboard?.hide()
    }
}

/**
 * find returns the first match, which starts at index 0 because \d* also matches empty text.
 * "12a3" keeps "12", and "a12" gives "", which is still passed to onTextChange.
 */
val digitRegex = "\\d*".toRegex()

/**
 * Shows the character of text at index, or nothing when index is at or past text.length, in a
 * rounded box sized from Dimens.
 */
@Composable
private fun CharView(index: Int, text: String, modifier: Modifier = Modifier) {

    Text(
        text = if (index >= text.length) "" else text[index].toString(),
        modifier = modifier
            .padding(horizontal = Dimens().space2XS)
            .width(Dimens().spaceXL)
            .height(Dimens().space3XL)
            .background(LocalColors.current.background.secondary, RoundedCornerShape(Dimens().radiusS))
            .wrapContentHeight()
            .padding(bottom = Dimens().space3XS),
        color = LocalColors.current.type.primary,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.bodyLarge,
    )

}
