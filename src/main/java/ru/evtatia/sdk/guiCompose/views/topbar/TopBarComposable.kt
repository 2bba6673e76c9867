/*
 * Captures the arguments of one TopBar call, including the elevated flag, so the call can run
 * again on a later recomposition with the composer passed to invoke.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class TopBarComposable(
    private val modifier: Modifier,
    private val navigationIcon: Painter?,
    private val onNavigationClick: () -> Unit,
    private val startContent: @Composable RowScope.() -> Unit,
    private val endContent: @Composable RowScope.() -> Unit,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val elevated: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Recomposes the top bar with the flags of its original call.
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused. The stored changed flags get their lowest bit set before
        // updateChangedFlags adjusts them, so 0 becomes 1.
        TopBar(modifier, navigationIcon, onNavigationClick, startContent, endContent, backgroundColor, contentColor, elevated, composer, updateChangedFlags(changed or 0x1))
    }
}
