/*
 * Wraps the top bar content in composition locals that set content color to the given color and
 * content alpha to 1. TopBarNavigationContent is then composed inside that scope.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class TopBarProvidedContent(
    private val contentColor: Color,
    private val navigationIcon: Painter?,
    private val rowScope: RowScope,
    private val startContent: @Composable RowScope.() -> Unit,
    private val endContent: @Composable RowScope.() -> Unit,
    private val onNavigationClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only if the masked flags equal 2. For example, changed 2 or 6 can skip, while
        // changed 0 or 3 composes.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // startProviders and endProviders must stay paired. Everything composed between them,
            // including the navigation Icon that has no tint of its own, reads contentColor at
            // full alpha.
            composer.startProviders(arrayOf(
                LocalContentColor provides contentColor,
                LocalContentAlpha provides 1f,
            ))
            TopBarNavigationContent(
                navigationIcon,
                rowScope,
                startContent,
                endContent,
                onNavigationClick
            ).invoke(composer, 0)
            composer.endProviders()
        }
    }
}
