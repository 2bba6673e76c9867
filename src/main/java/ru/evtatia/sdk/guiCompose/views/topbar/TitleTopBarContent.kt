package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalDimens
import ru.evtatia.sdk.guiCompose.theme.LocalTypography

/**
 * Draws nothing when text is null, so a bar without a title gets an empty title slot rather than
 * blank text.
 */
@OptIn(InternalComposeApi::class)
internal class TitleTopBarContent(
    private val text: String?,
    @Suppress("UNUSED_PARAMETER") argb: Long
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: keep the previous result.
        if ((changed and 0b1010001) == 0b10000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (text != null) {
            val modifier = Modifier.testTag("TopBar.title")
            val dimens = composer.consume(LocalDimens)
            // Leaves spaceM of space after the title.
            val paddingModifier = modifier.padding(end = dimens.spaceM)
            val textColor = composer.consume(LocalColors).type.primary
            // One line with ellipsis: a long title is cut off instead of wrapping and making the
            // bar taller.
            // Text is composable: it runs as a composable lambda, invoked with this composer.
            (@Composable {
                Text(
                    text = text,
                    modifier = paddingModifier,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.title3
                )
            } as Function2<Composer, Int, Unit>)(composer, 0)
        }
    }
}
