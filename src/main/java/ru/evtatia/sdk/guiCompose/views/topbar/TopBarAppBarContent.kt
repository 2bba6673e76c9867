/*
 * Composes a top bar row. It skips the call when the flags and the row scope show nothing changed;
 * otherwise it hands a TopBarProvidedContent with the colors, icon, click handler and both slots
 * to RippleThemeProvider with the colored ripple type.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.RippleThemeProvider
import ru.evtatia.sdk.guiCompose.theme.RippleType

internal class TopBarAppBarContent(
    private val contentColor: Color,
    private val navigationIcon: Painter?,
    private val startContent: @Composable RowScope.() -> Unit,
    private val endContent: @Composable RowScope.() -> Unit,
    private val onNavigationClick: () -> Unit,
): Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Unless the caller already knows, record whether the receiver scope changed.
        val changedRowScope = if ((changed and 0b1110) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
        // For example, changed 16 with an unchanged scope becomes 18, which keeps the value 18
        // after the mask and allows a skip. A changed scope gives 20, which masks to 16, so the
        // row recomposes.
        if ((changedRowScope and 0b1011011) == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            RippleThemeProvider(
                RippleType.Colored,
                TopBarProvidedContent(
                    contentColor, navigationIcon, rowScope, startContent, endContent, onNavigationClick
                )
            )
        }
    }
}
