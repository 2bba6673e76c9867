/*
 * Lays out a top bar row: an optional clickable navigation icon and a gap, then a row of start
 * content and a row of end content with fixed spacing. Both rows are vertically centered.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.LocalDimens

internal class TopBarNavigationContent(
    private val navigationIcon: Painter?,
    private val rowScope: RowScope,
    private val startContent: @Composable RowScope.() -> Unit,
    private val endContent: @Composable RowScope.() -> Unit,
    private val onNavigationClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // A skip is possible only when the masked bits equal 2. TopBarProvidedContent passes 0,
        // which masks to 0, so calls from there never skip.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            if (navigationIcon != null) {
                val modifierWithTag = modifier.testTag("TopBar.navigation")
                // Remembered so that the same interaction source, and with it the ripple's press
                // state, survives recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // No tint is passed, so the icon uses the ambient content color. A click shows an
                // unbounded ripple and calls onNavigationClick.
                Icon(
                    painter = navigationIcon,
                    contentDescription = null,
                    modifier = modifierWithTag.clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false),
                        onClick = onNavigationClick
                    )
                )
                // Padding on an empty Spacer leaves a gap of space2XL between the icon and the
                // start content.
                Spacer(modifier.padding(end = LocalDimens.current.space2XL))
            }
            Row(
                modifier = rowScope.a(modifier),
                verticalAlignment = Alignment.CenterVertically,
                content = startContent,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spaceM),
                verticalAlignment = Alignment.CenterVertically,
                content = endContent
            )
        }
    }
}
