/*
 * Captures the arguments of one TitleTopBar call so that the same call can run again on a later
 * recomposition. Each invoke passes them back with the composer it is given.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class TitleTopBarComposable(
    private val title: String,
    private val modifier: Modifier,
    private val navigationIcon: Painter?,
    private val onNavigationClick: () -> Unit,
    private val actions: @Composable RowScope.() -> Unit,
    private val contentColor: Color,
    private val backgroundColor: Color,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Recomposes the top bar with the flags of its original call.
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The stored changed value gets its lowest bit set before
        // updateChangedFlags adjusts it, so 0b10100 becomes 0b10101.
        TitleTopBar(title, modifier, navigationIcon, onNavigationClick, actions, backgroundColor, contentColor, composer, updateChangedFlags(changed or 0x1))
    }
}
