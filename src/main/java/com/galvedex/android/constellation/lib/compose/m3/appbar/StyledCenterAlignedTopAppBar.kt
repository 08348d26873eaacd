package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Renders nothing; calling it emits no UI.
 */
private val emptyCenterAlignedTopAppBar: @Composable () -> Unit = {}

private val surfaceWithTitle: @Composable () -> Unit =
// <example>
{
    Surface(color = Color.Cyan) {
        // Uses the shared exampleIconMenuItems list instead of building the items here.
        StyledCenterAlignedTopAppBar(
            title = "Title",
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
            actionItems = exampleIconMenuItems,
        )
    }
}
// </example>

private val surfaceWithThreeActions: @Composable () -> Unit =
// <example>
{
    Surface {
        val save = TopAppBarActionItem(
            text = "Save",
            iconResId = R.drawable.ic_cn_heart_outline,
            highlight = true,
            onClick = {},
        )
        val share = TopAppBarActionItem(
            text = "Share",
            iconResId = R.drawable.ic_cn_share_outline,
            highlight = false,
            onClick = {},
        )
        // With iconRes null, this item supplies only its label. Only this item passes enabled
        // explicitly; save and share use the default.
        val go = TopAppBarActionItem(
            text = "Go",
            iconResId = null,
            enabled = true,
            highlight = false,
            onClick = {},
        )

        // Items are passed in list order: save, share, go.
        StyledCenterAlignedTopAppBar(
            title = "Title",
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
            actionItems = listOf(save, share, go),
        )
    }
}
// </example>

/**
 * A wrapper around [CenterAlignedTopAppBar] with Constellation styling.
 *
 * Center-Aligned top app bar with navigation icon, an optional list of action icons, optional
 * extra actions provided by a composable, and optional overflow icon with menu items.
 *
 * @param title The title to be displayed in the center of this top app bar.
 * @param modifier modifier [Modifier]
 * @param actionItems List of Constellation action items to be laid out as icon buttons
 *        using [TopAppBarActionItem].
 * @param extraActions Optional slot for Composable actions.
 * @param navigationIconRes Int value for navigation icon Drawable resource.
 * @param navigationDescription Content description of navigation icon, need non-null if
 *      supplied navigationIconRes is not null to support accessibility feature.
 * @param onNavigationClick Lambda for navigation icon click.
 * @param onOverflowClick Lambda executed to open/close the overflow menu.  If this value
 *        and [overflowMenu] are not null then the supplied
 *        [CenterAlignedTopAppBar] `actions` parameter will contain an overflow
 *        icon button which calls this lambda to show/hide a menu to the user.
 *        Hooks up the overflow menu and icon so that they can synchronize
 *        their open/closed states.
 * @param overflowDescription content description for the overflow button icon, if
 *        used.
 * @param overflowMenu This is required to show both the overflow icon button but also
 *        the menu.  In order to position the menu it is contained
 *        in a composable.
 * @param windowInsets The window insets of this top app bar.
 * @param colors The colors to use for icons, title, etc.
 * @param actionIconColor The color to apply to action item icons.
 * @param scrollBehavior Optional scroll behavior of this top app bar.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledCenterAlignedTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    actionItems: List<TopAppBarActionItem> = listOf(),
    extraActions: (@Composable () -> Unit)? = null,
    // Navigation icon related parameters
    @DrawableRes navigationIconRes: Int? = null,
    navigationDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    // Overflow parameters
    onOverflowClick: (() -> Unit)? = null,
    overflowDescription: String = stringResource(R.string.cn_more_options),
    overflowMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getCenterAlignedTopAppBarColors(),
    actionIconColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The string title is drawn bold on a single line and is ellipsized when too long. Every other
    // argument is passed through unchanged.
    StyledCenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontFamily = Constellation.textStyle.headingXS.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        actionItems = actionItems,
        extraActions = extraActions,
        navigationIconRes = navigationIconRes,
        navigationDescription = navigationDescription,
        onNavigationClick = onNavigationClick,
        onOverflowClick = onOverflowClick,
        overflowDescription = overflowDescription,
        overflowMenu = overflowMenu,
        windowInsets = windowInsets,
        colors = colors,
        actionIconColor = actionIconColor,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * A wrapper around [CenterAlignedTopAppBar] with Constellation styling that takes
 * a composable title slot.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledCenterAlignedTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    actionItems: List<TopAppBarActionItem> = listOf(),
    extraActions: (@Composable () -> Unit)? = null,
    // Navigation icon related parameters
    @DrawableRes navigationIconRes: Int? = null,
    navigationDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    // Overflow parameters
    onOverflowClick: (() -> Unit)? = null,
    overflowDescription: String = stringResource(R.string.cn_more_options),
    overflowMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getCenterAlignedTopAppBarColors(),
    actionIconColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The caller's modifier goes through debugHighlighter first, and fillMaxWidth is appended
    // after it.
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier.debugHighlighter().fillMaxWidth(),
        navigationIcon = {
            if (navigationIconRes != null) {
                // The button is shown whenever a resource is given, even if onNavigationClick is
                // null. In that case a click does nothing. navigationDescription may still be null
                // here, which leaves the icon without a content description.
                TopAppBarButton(
                    iconRes = navigationIconRes,
                    label = navigationDescription,
                    onClick = { onNavigationClick?.let { it() } },
                )
            }
        },
        actions = {
            for (item in actionItems) {
                // These arguments are positional, so they depend on TopAppBarButton's parameter
                // order. Adding or reordering parameters there would silently shift them. Items
                // appear in list order, and an empty list adds no buttons. Only these buttons
                // receive actionIconColor.
                TopAppBarButton(
                    item.iconResId,
                    item.text,
                    item.inProgress,
                    item.enabled,
                    actionIconColor,
                    item.onClick,
                )
            }
            if (extraActions != null) {
                // Extra actions sit after the action icons and before the overflow button. They
                // are padded by the top app bar's flex-area gap sizes.
                Box(
                    modifier = Modifier.padding(
                        horizontal = Constellation.sizeT3.topAppBar.gapFlexAreaHorz,
                        vertical = Constellation.sizeT3.topAppBar.gapFlexAreaVert,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The slot is placed at the top start of the padded Box, not centred.
                    extraActions()
                }
            }
            if (overflowMenu != null && onOverflowClick != null) {
                // The overflow button and its menu share one Box so the menu can anchor to the
                // button's position. Both overflowMenu and onOverflowClick must be non-null; if
                // either is null, neither the icon nor the menu is shown.
                Box {
                    // This button is not passed actionIconColor, so it can be tinted differently
                    // from the action items.
                    TopAppBarButton(
                        iconRes = R.drawable.ic_cn_more_vertical_filled,
                        label = overflowDescription,
                        onClick = onOverflowClick,
                    )
                    // The menu is invoked on every composition after the button. Whether it is
                    // open is up to the caller, which keeps that state in step through
                    // onOverflowClick.
                    overflowMenu()
                }
            }
        },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Each default reads a Constellation color token, so this must run in composition. Overriding one
 * color leaves the others at their token values.
 */
@Composable
@ExperimentalMaterial3Api
fun getCenterAlignedTopAppBarColors(
    containerColor: Color = Constellation.colorT3.topAppBar.bg,
    scrolledContainerColor: Color = Constellation.colorT3.topAppBar.bgScrolled,
    navigationIconContentColor: Color = Constellation.colorT3.buttonBareNeutral.icon.default,
    titleContentColor: Color = Constellation.colorT3.topAppBar.title,
    actionIconContentColor: Color = Constellation.colorT3.buttonBareBrandAlt.icon.default,
): TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
    containerColor = containerColor,
    scrolledContainerColor = scrolledContainerColor,
    navigationIconContentColor = navigationIconContentColor,
    titleContentColor = titleContentColor,
    actionIconContentColor = actionIconContentColor,
)
