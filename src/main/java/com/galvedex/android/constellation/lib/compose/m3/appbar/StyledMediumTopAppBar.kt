package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Renders nothing.
 */
private val emptyMediumTopAppBar: @Composable () -> Unit = {}

private val surfaceWithActions: @Composable () -> Unit =
// <example>
{
    Surface {
        // These three items set neither highlight nor enabled, so both come from
        // TopAppBarActionItem's defaults.
        val save = TopAppBarActionItem(
            text = "Save",
            iconResId = R.drawable.ic_cn_heart_outline,
            onClick = {},
        )
        val share = TopAppBarActionItem(
            text = "Share",
            iconResId = R.drawable.ic_cn_share_outline,
            onClick = {},
        )
        // With no icon resource, this item has only its label.
        val go = TopAppBarActionItem(
            text = "Go",
            iconResId = null,
            onClick = {},
        )

        StyledMediumTopAppBar(
            title = "Title",
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
            actionItems = listOf(save, share, go),
        )
    }
}
// </example>

private val surfaceWithHighlightedSave: @Composable () -> Unit =
// <example>
{
    Surface {
        // Same items as surfaceWithActions, but highlight is set explicitly and is true only for
        // save.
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
        // Only this item passes enabled; save and share use the default.
        val go = TopAppBarActionItem(
            text = "Go",
            iconResId = null,
            enabled = true,
            highlight = false,
            onClick = {},
        )

        StyledMediumTopAppBar(
            title = "Title",
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
            actionItems = listOf(save, share, go),
        )
    }
}
// </example>

/**
 * specific implementation of medium app bar.
 * @param title text in medium top app bar
 * @param modifier to be applied to the top app bar's container
 * @param actionItems list of [TopAppBarActionItem] buttons in the top app bar's container to the right edge. Use [extraActions] if
 *  you need more customized actions
 * @param extraActions more customized actions. If both [extraActions] and [actionItems] are provided,
 *  [extraActions] will be on the right of [actionItems]
 * @param navigationIconRes to be applied to the top app bar's navigation button
 * @param navigationIconContentDescription to be applied to the top app bar's navigation button.
 *  Prefer to use res as the talkback must accessible
 * @param onNavigationClick listener that invokes when the [navigationIconRes] is clicked.
 * @param onMoreClick listener that invokes when the overflow menu items is clicked. Pass it as null to hide the more
 *  menu. Please remember to pass a proper menu into [moreMenu] or the button will be hidden to prevent visual defects.
 * @param moreContentDescription content description for trailing overflow menu item
 * @param moreMenu content details regarding the trailing overflow menu item. Please pass null if you want to hide
 *  the trailing overflow menu.
 * @param windowInsets to be forwarded to the MediumTopAppBar
 * @param colors [TopAppBarColors] that will be applied to the app bar
 * @param iconColor [Color] that will be applied to the [actionItems] buttons
 * @param scrollBehavior to be applied to the [MediumTopAppBar]
 */
@Composable
@ExperimentalMaterial3Api
fun StyledMediumTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    actionItems: List<TopAppBarActionItem> = listOf(),
    extraActions: (@Composable () -> Unit)? = null,
    navigationIconRes: Int? = null,
    navigationIconContentDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    moreContentDescription: String = stringResource(R.string.cn_more_options),
    moreMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getMediumTopAppBarColors(),
    iconColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // Wraps the plain string in a bold, single-line Text, so a long title is cut off with an
    // ellipsis instead of wrapping onto a second line.
    StyledMediumTopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontFamily = Constellation.textStyle.headingXS.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        actionItems = actionItems,
        extraActions = extraActions,
        navigationIconRes = navigationIconRes,
        navigationIconContentDescription = navigationIconContentDescription,
        onNavigationClick = onNavigationClick,
        onMoreClick = onMoreClick,
        moreContentDescription = moreContentDescription,
        moreMenu = moreMenu,
        windowInsets = windowInsets,
        colors = colors,
        iconColor = iconColor,
        scrollBehavior = scrollBehavior
    )
}

/**
 * specific implementation of medium app bar.
 * There is an alternative signature that supports the text param.
 * @param title composable component of the title
 * @param modifier to be applied to the top app bar's container
 * @param actionItems list of [TopAppBarActionItem] buttons in the top app bar's container to the right edge. Use [extraActions] if
 *  you need more customized actions
 * @param extraActions more customized actions. If both [extraActions] and [actionItems] are provided,
 *  [extraActions] will be on the right of [actionItems]
 * @param navigationIconRes to be applied to the top app bar's navigation button
 * @param navigationIconContentDescription to be applied to the top app bar's navigation button.
 * Prefer to use res as the talkback must accessible
 * @param onNavigationClick listener that invokes when the [navigationIconRes] is clicked.
 * @param onMoreClick listener that invokes when the overflow menu items is clicked. Pass it as null to hide the more menu.
 *  Please remember to pass a proper menu into [moreMenu] or the button will be hidden to prevent visual defects.
 * @param moreContentDescription content description for overflow menu
 * @param moreMenu content details regarding the trailing overflow menu item. Please pass null if you want to hide
 *  the trailing overflow menu.
 * @param windowInsets to be forwarded to the MediumTopAppBar
 * @param colors [TopAppBarColors] that will be applied to the app bar
 * @param iconColor [Color] that will be applied to the [actionItems] buttons
 * @param scrollBehavior to be applied to the [MediumTopAppBar]
 */
@Composable
@ExperimentalMaterial3Api
fun StyledMediumTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = { },
    actionItems: List<TopAppBarActionItem> = listOf(),
    extraActions: (@Composable () -> Unit)? = null,
    navigationIconRes: Int? = null,
    navigationIconContentDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    moreContentDescription: String = stringResource(R.string.cn_more_options),
    moreMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getMediumTopAppBarColors(),
    iconColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // The caller's modifier goes through debugHighlighter first, and fillMaxWidth is always
    // appended after it, so the bar spans the full width whatever the caller passes.
    MediumTopAppBar(
        title = title,
        modifier = modifier.debugHighlighter()
            .fillMaxWidth(),
        navigationIcon = {
            navigationIconRes?.let {
                // The navigation button is drawn only when navigationIconRes is non-null. With a
                // null onNavigationClick it still shows but does nothing on click.
                TopAppBarButton(
                    iconRes = navigationIconRes,
                    label = navigationIconContentDescription,
                    onClick = { onNavigationClick?.invoke() }
                )
            }
        },
        actions = {
            actionItems.forEach {
                // Actions are emitted in a fixed order: actionItems, then extraActions, then the
                // overflow button, so the overflow button is always last. iconColor tints only
                // these items; the overflow and navigation buttons get no tintColor here.
                TopAppBarButton(
                    iconRes = it.iconResId,
                    label = it.text,
                    isLoading = it.inProgress,
                    isEnabled = it.enabled,
                    color = iconColor,
                    onClick = it.onClick
                )
            }
            if (extraActions != null) {
                // extraActions are not TopAppBarButtons, so this padding applies the top app bar
                // flex-area gaps around them instead.
                Box(modifier = Modifier.padding(
                    horizontal = Constellation.sizeT3.topAppBar.gapFlexAreaHorz,
                    vertical = Constellation.sizeT3.topAppBar.gapFlexAreaVert
                )) {
                    // Runs inside the actions slot, so its children sit in the same row as the
                    // action buttons.
                    extraActions()
                }
            }
            if (moreMenu != null && onMoreClick != null) {
                // The overflow button and its menu appear only when both moreMenu and onMoreClick
                // are non-null. If either is null, neither is drawn, so a click handler with no
                // menu never shows an inert button. Both share one Box, so the menu is laid out in
                // the same parent as the button.
                Box {
                    TopAppBarButton(
                        iconRes = R.drawable.ic_cn_more_vertical_filled,
                        label = moreContentDescription,
                        onClick = onMoreClick
                    )
                    moreMenu()
                }
            }
        },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Default colours come from Constellation tokens. scrolledContainerColor takes effect only when a
 * scrollBehavior reports scrolled content.
 */
@Composable
@ExperimentalMaterial3Api
private fun getMediumTopAppBarColors(
    containerColor: Color = Constellation.colorT3.topAppBar.bg,
    scrolledContainerColor: Color = Constellation.colorT3.topAppBar.bgScrolled,
    navigationIconContentColor: Color = Constellation.colorT3.buttonBareNeutral.icon.default,
    titleContentColor: Color = Constellation.colorT3.topAppBar.title,
    actionIconContentColor: Color = Constellation.colorT3.buttonBareBrandAlt.icon.default
): TopAppBarColors {
    // Arguments are passed by position, so their order must match mediumTopAppBarColors:
    // container, scrolled container, navigation icon, title, action icon. All five are Color, so
    // reordering the parameters above would swap colours without a compile error.
    return TopAppBarDefaults.mediumTopAppBarColors(
        containerColor,
        scrolledContainerColor,
        navigationIconContentColor,
        titleContentColor,
        actionIconContentColor
    )
}
