/*
 * Captures the arguments of a TopBarDefault call that takes separate start and end content slots
 * and an elevated flag. This lets that call run again on recomposition with the composer given to
 * invoke.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class TopBarDefaultElevatedComposable(
    private val modifier: Modifier,
    private val navigationIcon: Painter?,
    private val onNavigationClick: () -> Unit,
    private val startContent: @Composable RowScope.() -> Unit,
    private val endContent: @Composable RowScope.() -> Unit,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val elevated: Boolean,
    private val changed: Int,
    private val changedOther: Int,
) : Function2<Composer, Int, Unit> {
    // Recomposes the top bar with the flags of its original call.
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Unlike the title variant, this call passes start and end slots plus elevated. Only
        // changed gets its lowest bit set before updateChangedFlags, so 0b110 becomes 0b111.
        // changedOther goes through unchanged, and the flags parameter is ignored.
        TopBarDefault(
            modifier = modifier,
            navigationIcon = navigationIcon,
            onNavigationClick = onNavigationClick,
            startContent = startContent,
            endContent = endContent,
            changed = updateChangedFlags(changed or 0x1),
            changedOther = changedOther,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevated = elevated,
            composer = composer
        )
    }
}
