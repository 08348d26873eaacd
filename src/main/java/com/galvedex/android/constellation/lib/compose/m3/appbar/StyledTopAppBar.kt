package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Each of these three renders nothing.
 */
private val emptyTopAppBarA: @Composable () -> Unit = {}

private val emptyTopAppBarB: @Composable () -> Unit = {}

private val emptyTopAppBarC: @Composable () -> Unit = {}

private val surfaceWithSubtitleTopAppBar: @Composable () -> Unit =
// <example>
{
    Surface(
        color = Constellation.color.bg.accent.green.soft,
    ) {
        StyledTopAppBar(
            title = "Title",
            subtitle = "Subtitle",
            actionItems = exampleIconMenuItems,
            navigationIconRes = R.drawable.ic_cn_menu_outline,
            colors = getTopAppBarColors(
                containerColor = Constellation.color.bg.invisible,
                navigationIconContentColor = Constellation.color.icon.accent.green.hero,
                titleContentColor = Constellation.color.text.accent.green.hero,
                actionIconContentColor = Constellation.color.icon.accent.green.hero,
            ),
        )
    }
}
// </example>

private val surfaceWithDrawBehindTopAppBar: @Composable () -> Unit =
// <example>
{
    Surface(
        color = Color.Cyan,
    ) {
        StyledTopAppBar(
            title = "Title",
            subtitle = "Subtitle",
            actionItems = exampleIconMenuItems,
            modifier = Modifier.drawBehind {
                // Paints white at alpha 0.9 across the bar's bounds before the bar's own content
                // is drawn, over the cyan surface.
                drawRect(Color.White.copy(alpha = 0.9f))
            },
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
        )
    }
}
// </example>

private val surfaceWithStatefulActions: @Composable () -> Unit =
// <example>
{
    Surface {
        // remember keeps both flags across recompositions. Both start false, so share and go are
        // first built with enabled = false.
        var shareEnabled by remember { mutableStateOf(false) }
        var goEnabled by remember { mutableStateOf(false) }

        val save = TopAppBarActionItem(
            text = "Save",
            iconResId = R.drawable.ic_cn_heart_outline,
            highlight = false,
            onClick = {},
        )
        // When onClick runs, it sets the flag to true. That state write recomposes this lambda and
        // rebuilds the item with enabled = true.
        val share = TopAppBarActionItem(
            text = "Share",
            iconResId = R.drawable.ic_cn_share_outline,
            enabled = shareEnabled,
            onClick = { shareEnabled = true },
        )
        val go = TopAppBarActionItem(
            text = "Go",
            iconResId = null,
            enabled = goEnabled,
            onClick = { goEnabled = true },
        )

        StyledTopAppBar(
            title = "Title",
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
            actionItems = listOf(save, share, go),
        )
    }
}
// </example>

/**
 * Vertical gap between the title and the subtitle line.
 */
private val TOP_APP_BAR_SUBTITLE_SPACING = 2.dp

/**
 * Top app bar with a composable title. The navigation icon is built from [navigationIconRes] and
 * [navigationIconDescription] and invokes [onNavigationClick] when clicked.
 *
 * @param actionItems - the action items to show to the trailing side of the top app bar, by default there is no action set.
 * @param buttonColor - change this if the top app bar color is set to be brand scale, or if the button color needs to be overridden for some reason.
 * @param colors - the [TopAppBarDefaults.topAppBarColors] to be applied to the top app bar. Default colors is neutral scale.
 * @param extraContent - a slot that contains extra content within the top app bar's trailing container. By default, no action is set.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = { DefaultTopAppBarTitle(text = DEFAULT_TOP_APP_BAR_TITLE) },
    actionItems: List<TopAppBarActionItem> = emptyList(),
    extraContent: @Composable() (() -> Unit)? = null,
    navigationIconRes: Int? = null,
    navigationIconDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    moreContentDescription: String = stringResource(R.string.cn_more_options),
    moreMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getTopAppBarColors(),
    buttonColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Converts the resource-based navigation icon into a composable slot for the base overload.
    // Every other argument is passed through unchanged.
    StyledTopAppBar(
        modifier = modifier,
        title = title,
        actionItems = actionItems,
        extraContent = extraContent,
        navigationIcon = {
            if (navigationIconRes != null) {
                // The button is drawn only when navigationIconRes is non-null. A null
                // onNavigationClick still shows the icon, but a click on it does nothing.
                TopAppBarButton(
                    iconRes = navigationIconRes,
                    label = navigationIconDescription,
                    onClick = { onNavigationClick?.invoke() },
                )
            }
        },
        onMoreClick = onMoreClick,
        moreContentDescription = moreContentDescription,
        moreMenu = moreMenu,
        windowInsets = windowInsets,
        colors = colors,
        buttonColor = buttonColor,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * This composable expects a String for a title and option you're able to add a subtitle by passing a String into the [subtitle] parameter.
 *
 * To have a totally customized title/subtitle for the TopAppBar, take a look at the [StyledTopAppBar] override
 * that takes in a Composable for the title.
 *
 * @param title - required, the title of the app bar, shown to the right of your navigationIcon thats provided
 * @param subtitle - an optional String, will display a subtitle for the bar if provided, by default is null.
 * @param actionItems - the action items to show to the trailing side of the top app bar, by default there is no action set.
 * @param buttonColor - change this if the top app bar color is set to be brand scale, or if the button color needs to be overridden for some reason.
 * @param colors - the [TopAppBarDefaults.topAppBarColors] to be applied to the top app bar. Default colors is neutral scale.
 * @param extraContent - a slot that contains extra content within the top app bar's trailing container. By default, no action is set.
 *
 * Example:
 *
 * ```kotlin
 * val actionItems = listOf(
 *     TopAppBarActionItem(
 *         text = "Toggle",
 *         onClick = { },
 *     ),
 * )
 * StyledTopAppBar(
 *     title = "Title",
 *     subtitle = "Subtitle",
 *     actionItems = actionItems,
 *     navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
 *     navigationIconDescription = "Navigate backwards",
 *     onNavigationClick = {
 *         finish()
 *     },
 *     onMoreClick = { ... },
 *     moreContentDescription = "More options",
 * )
 * ```
 *
 */
@ExperimentalMaterial3Api
@Composable
fun StyledTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    actionItems: List<TopAppBarActionItem> = emptyList(),
    extraContent: @Composable() (() -> Unit)? = null,
    navigationIconRes: Int? = null,
    navigationIconDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    moreContentDescription: String = stringResource(R.string.cn_more_options),
    moreMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getTopAppBarColors(),
    buttonColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Wraps the String title and optional subtitle into a composable title, then passes everything
    // on to the overload that builds the navigation icon from a resource.
    StyledTopAppBar(
        modifier = modifier,
        title = {
            // The column is as tall as its lines; the bar centres it in the bar's height.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Constellation.textStyle.headingXS.fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // With a null subtitle, only the title line is shown. An empty string still adds a
                // second line with its top padding.
                subtitle?.let {
                    // No overflow is set here, so a long subtitle is clipped at one line instead
                    // of ending in an ellipsis like the title.
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = TOP_APP_BAR_SUBTITLE_SPACING),
                        maxLines = 1,
                        style = Constellation.textStyle.finePrint.colorUnspecified(),
                    )
                }
            }
        },
        actionItems = actionItems,
        extraContent = extraContent,
        navigationIconRes = navigationIconRes,
        navigationIconDescription = navigationIconDescription,
        onNavigationClick = onNavigationClick,
        onMoreClick = onMoreClick,
        moreContentDescription = moreContentDescription,
        moreMenu = moreMenu,
        windowInsets = windowInsets,
        colors = colors,
        buttonColor = buttonColor,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * A common app bar, not very customizable. Useful when you have a title and action(s) to deal with, not useful if you want
 * to add more content to the center of the top app bar
 *
 * @param navigationIcon the icon to show for the back button in the top left, by default there is no navigation set
 * @param actionItems the action items to show to the trailing side of the top app bar, by default there is no action set
 * @param colors the [TopAppBarDefaults.topAppBarColors] to be applied to the top app bar
 * @param title the composable to be the middle portion of the top app bar
 */
@Composable
@ExperimentalMaterial3Api
fun StyledTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = { DefaultTopAppBarTitle(text = DEFAULT_TOP_APP_BAR_TITLE) },
    actionItems: List<TopAppBarActionItem> = emptyList(),
    extraContent: @Composable() (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    onMoreClick: (() -> Unit)? = null,
    moreContentDescription: String = stringResource(R.string.cn_more_options),
    moreMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = getTopAppBarColors(),
    buttonColor: Color = Constellation.colorT3.buttonBareBrandAlt.label.default,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The caller's modifier comes first, then the debug highlight, then full width, so caller
    // modifiers apply outside the added ones.
    TopAppBar(
        title = title,
        modifier = modifier
            .debugHighlighter()
            .fillMaxWidth(),
        navigationIcon = navigationIcon,
        actions = {
            for (actionItem in actionItems) {
                // Action items are drawn in list order, followed by extraContent and then the
                // overflow button. Only these buttons get buttonColor; the navigation and overflow
                // buttons are built without it.
                TopAppBarButton(
                    iconRes = actionItem.iconResId,
                    label = actionItem.text,
                    isLoading = actionItem.inProgress,
                    isEnabled = actionItem.enabled,
                    color = buttonColor,
                    onClick = actionItem.onClick,
                )
            }
            extraContent?.let {
                // Extra content is inset by the top app bar flex-area gap tokens and pinned to the
                // top start of its box.
                Box(
                    modifier = Modifier.padding(
                        horizontal = Constellation.sizeT3.topAppBar.gapFlexAreaHorz,
                        vertical = Constellation.sizeT3.topAppBar.gapFlexAreaVert,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    it()
                }
            }
            if (onMoreClick != null) {
                // The button and moreMenu share one TopStart Box, so a menu composed here is
                // placed against the button's corner rather than elsewhere in the actions row.
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    TopAppBarButton(iconRes = R.drawable.ic_cn_more_vertical_filled, label = moreContentDescription, onClick = onMoreClick)
                    moreMenu?.invoke()
                }
            }
        },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Sample actions: two items with icons and one with a null iconResId.
 */
internal val exampleIconMenuItems = listOf(
    TopAppBarActionItem(
        text = "Save",
        iconResId = R.drawable.ic_cn_heart_outline,
        onClick = {},
    ),
    TopAppBarActionItem(
        text = "Share",
        iconResId = R.drawable.ic_cn_share_outline,
        onClick = {},
    ),
    TopAppBarActionItem(
        text = "Go",
        iconResId = null,
        onClick = {},
    ),
)

/**
 * Each color defaults to a theme token, so a caller can override one color and keep the rest.
 * Navigation icons default to the neutral palette, while action icons default to brand-alt.
 */
@ExperimentalMaterial3Api
@Composable
fun getTopAppBarColors(
    containerColor: Color = Constellation.colorT3.topAppBar.bg,
    scrolledContainerColor: Color = Constellation.colorT3.topAppBar.bgScrolled,
    navigationIconContentColor: Color = Constellation.colorT3.buttonBareNeutral.icon.default,
    titleContentColor: Color = Constellation.colorT3.topAppBar.title,
    actionIconContentColor: Color = Constellation.colorT3.buttonBareBrandAlt.icon.default,
): TopAppBarColors {
    // Passes the five chosen colors to the Material 3 builder, which produces the scrolled and
    // unscrolled states used with scrollBehavior.
    return TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}
