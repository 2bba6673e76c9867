/*
 * Captures the arguments of one TopBarDefault call that has a nullable title and a single actions
 * slot, so the call can be repeated on recomposition. It keeps two flag words, changed and
 * changedOther.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class TopBarDefaultComposable(
    private val title: String?,
    private val modifier: Modifier,
    private val navigationIcon: Painter?,
    private val onNavigationClick: () -> Unit,
    private val actions: @Composable RowScope.() -> Unit,
    private val contentColor: Color,
    private val backgroundColor: Color,
    private val changed: Int,
    private val changedOther: Int,
): Function2<Composer, Int, Unit> {
    // Recomposes the top bar with the flags of its original call.
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Only changed is modified: its lowest bit is set before updateChangedFlags. changedOther
        // is passed through as stored, and the flags argument of invoke is never read.
        TopBarDefault(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            onNavigationClick = onNavigationClick,
            actions = actions,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
            changedOther = changedOther
        )
    }
}
