package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dornedex.R

import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalDimens

/**
 * A top bar with a title.
 *
 * @param title The text to show as the action bar's label.
 * @param modifier The [Modifier] to apply to this layout node.
 * @param navigationIcon Optional navigation icon [Painter] displayed on the left side of the [TopBar].
 *
 * Set it to `null` to have no navigation button. Be aware that having a `null` navigation
 * button will lead to a cranky user experience.
 *
 * Navigation icons are typically
 *
 *  - a back button
 *  - a menu button
 *
 * For example: `back_icon` for a back button
 * @param onNavigationClick Optional action (e.g back button click).
 * @param actions Custom composable [RowScope] content displayed on the right side of the [TopBar].
 * @param backgroundColor The background color for [TopBar].
 * @param contentColor The preferred content color provided by this [TopBar] to its children.
 */
@Composable
public fun TitleTopBar(
    title: String,
    modifier: Modifier,
    navigationIcon: Painter?,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
) {
    // Flat by design: this variant never exposes elevation. The title carries heading semantics so
    // screen readers can jump to it as the screen heading.
    TopBar(
        modifier = modifier,
        navigationIcon = navigationIcon,
        onNavigationClick = onNavigationClick,
        startContent = {
            Text(
                text = title,
                color = contentColor,
                modifier = Modifier.semantics { heading() },
            )
        },
        endContent = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = false,
    )
}

/**
 * A base top bar.
 *
 * @param modifier The [Modifier] to be applied to the top bar.
 * @param navigationIcon Optional navigation icon [Painter] displayed on the left side of the [TopBar].
 *
 * Set it to `null` to have no navigation button. Be aware that having a `null` navigation button
 * will lead to a cranky user experience.
 *
 * Navigation icons are typically
 *
 *  - a back button
 *  - a menu button
 *
 * For example: `back_icon` for a back button.
 * @param onNavigationClick Optional action (e.g back button click).
 * @param startContent Composable custom content displayed on the left side of the [TopBar] near to [navigationIcon].
 * @param endContent Composable custom content displayed on the right side of the [TopBar].
 * @param backgroundColor The background color for [TopBar].
 * @param contentColor The preferred content color provided by this [TopBar] to its children.
 * @param elevated Determines if the surface represented by this component should show a shadow behind it.
 */
@Composable
internal fun TopBar(
    modifier: Modifier,
    navigationIcon: Painter?,
    onNavigationClick: () -> Unit,
    startContent: @Composable RowScope.() -> Unit,
    endContent: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    elevated: Boolean = false,
) {
    // Elevation and horizontal padding are read from LocalDimens, so they follow whatever theme
    // dimensions are in scope at the call site.
    TopAppBar(
        modifier = modifier.testTag("TopBar.root"),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = when {
            // Only an elevated bar gets the themed shadow. Otherwise elevation is 0.dp and the bar
            // draws flat.
            elevated -> LocalDimens.current.elevationDefault
            else -> 0.dp
        },
        contentPadding = PaddingValues(horizontal = LocalDimens.current.spaceM),
    ) {
        // A null icon emits no IconButton at all, so onNavigationClick can never fire and
        // startContent begins right at the content padding.
        navigationIcon?.let { icon ->
            IconButton(onClick = onNavigationClick) {
                // The tint is forced to contentColor so the icon matches the title and actions,
                // whatever colors the painter itself carries.
                Icon(icon, contentDescription = null, tint = contentColor)
            }
        }
        // The order fixes the layout: start content goes right after the icon, then the spacer,
        // then the end content.
        startContent()
        // Weight 1f makes the spacer take all width left over in the row, pushing endContent to
        // the far edge. Without it, endContent would sit directly after startContent.
        Spacer(modifier = Modifier.weight(1f))
        endContent()
    }
}

/**
 * A default implementation for a base top bar.
 *
 * @param modifier The [Modifier] to be applied to the top bar.
 * @param navigationIcon Navigation icon [Painter] displayed on the left side of the [TopBar].
 *
 * Navigation icons are typically
 *
 *  - a back button
 *  - a menu button
 *
 * By default for `back_icon` with back button
 * @param onNavigationClick Action on the navigation button click (e.g. back button click).
 * @param startContent Optional composable custom content displayed on the left side of the [TopBar] near to [navigationIcon].
 * By default is empty.
 * @param endContent Optional Composable custom content displayed on the right side of the [TopBar].
 * By default is empty.
 * @param backgroundColor The background color for [TopBar].
 * @param contentColor The preferred content color provided by this [TopBar] to its children.
 * @param elevated Determines if the surface represented by this component should show a shadow behind it.
 */
@Composable
public fun TopBarDefault(
    modifier: Modifier = Modifier,
    navigationIcon: Painter = painterResource(id = R.drawable.ic_back_m),
    onNavigationClick: () -> Unit,
    startContent: @Composable RowScope.() -> Unit = {},
    endContent: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = LocalColors.current.palette.primary,
    contentColor: Color = LocalColors.current.palette.default,
    elevated: Boolean = false,
) {
    // The navigation icon here is non-null, so the navigation button is always shown. It defaults
    // to the ic_back_m drawable, and the default colors come from LocalColors of the current
    // theme.
    TopBar(
        modifier = modifier,
        navigationIcon = navigationIcon,
        onNavigationClick = onNavigationClick,
        startContent = startContent,
        endContent = endContent,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = elevated,
    )
}

/**
 * A top bar with a title.
 *
 * @param title The text to show as the top bar's label.
 * @param modifier The [Modifier] to be applied to the top bar.
 * @param navigationIcon Navigation icon [Painter] displayed on the left side of the [TopBar].
 *
 * Navigation icons are typically
 *
 *  - a back button
 *  - a menu button
 *
 * for example: `back_icon` for a back button
 * @param onNavigationClick Action on the navigation button click (e.g. back button click).
 * @param actions Optional custom composable [RowScope] content displayed on the right side of the [TopBar].
 * By default is empty.
 * @param backgroundColor The background color for [TopBar].
 * @param contentColor The preferred content color provided by this [TopBar] to its children.
 */
@Composable
public fun TopBarDefault(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: Painter = painterResource(id = R.drawable.ic_back_m),
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = LocalColors.current.palette.primary,
    contentColor: Color = LocalColors.current.palette.default,
) {
    // onNavigationClick defaults to a no-op, so the back icon is shown but does nothing unless a
    // handler is passed. This overload has no elevation parameter, so the bar is always flat.
    TitleTopBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        onNavigationClick = onNavigationClick,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
