package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.DefaultTopAppBarTitle
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors

/**
 * A Constellation-styled top app bar that uses our custom StyledTopAppBar implementation.
 *
 * @param modifier Modifier for styling
 * @param title Main title text
 * @param subtitle Optional subtitle for two-line display
 * @param actions List of action items to display on the right
 * @param navigationIcon Optional explicit navigation icon
 * @param navigationIconRes Resource ID for navigation icon
 * @param navigationIconDescription Content description for navigation icon
 * @param onNavigationClick Callback for navigation icon click
 * @param onMoreClick Callback when more options button is clicked
 * @param moreOptionsDescription Content description for more options button
 * @param moreOptionsMenu Optional composable content for the more options menu
 * @param windowInsets Window insets for proper positioning
 * @param containerColor Background color using Constellation colors
 * @param titleColor Title text color
 * @param linkColor Link color
 * @param scrollBehavior Optional scroll behavior
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConstellationTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    actions: List<TopAppBarActionItem> = emptyList(),
    navigationIcon: (@Composable () -> Unit)? = null,
    navigationIconRes: Int? = null,
    navigationIconDescription: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    moreOptionsDescription: String = stringResource(R.string.cn_more_options),
    moreOptionsMenu: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    containerColor: Color = Constellation.color.bg.neutral,
    titleColor: Color = Constellation.color.text.neutral,
    linkColor: Color = Constellation.color.text.link,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // containerColor and titleColor are combined into one colors object, and linkColor colours the
    // action buttons. The shadow is chained after the caller's modifier, so the bar always gets
    // the elevationXXSmall shadow. An explicit navigationIcon needs the slot overload, which has no
    // subtitle line; otherwise the icon is built from navigationIconRes.
    val colors = getTopAppBarColors(containerColor = containerColor, titleContentColor = titleColor)
    val barModifier = modifier.shadow(elevation = ConstellationTheme.dimen.elevationXXSmall)
    if (navigationIcon != null) {
        StyledTopAppBar(
            modifier = barModifier,
            title = { DefaultTopAppBarTitle(text = title) },
            actionItems = actions,
            navigationIcon = navigationIcon,
            onMoreClick = onMoreClick,
            moreContentDescription = moreOptionsDescription,
            moreMenu = moreOptionsMenu,
            windowInsets = windowInsets,
            colors = colors,
            buttonColor = linkColor,
            scrollBehavior = scrollBehavior,
        )
    } else {
        StyledTopAppBar(
            title = title,
            subtitle = subtitle,
            actionItems = actions,
            navigationIconRes = navigationIconRes,
            navigationIconDescription = navigationIconDescription,
            onNavigationClick = onNavigationClick,
            onMoreClick = onMoreClick,
            moreContentDescription = moreOptionsDescription,
            moreMenu = moreOptionsMenu,
            colors = colors,
            buttonColor = linkColor,
            modifier = barModifier,
            windowInsets = windowInsets,
            scrollBehavior = scrollBehavior,
        )
    }
}
