/*
 * Renders the media gallery's row of secondary-level tabs, one per tab state, and reports a tap as
 * that tab's index through onTabChanged. HdpMediaGalleryTabRow fixes the colors and a semibold
 * small body text style, then hands the tab list and the style to AdaptiveSecondaryLevelTabRow,
 * which chooses a scrollable or a fixed row. SecondaryLevelTabs emits the tabs as that row's
 * content. Both resolve titles the same way, so the measured widths match the drawn text.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.annotation.SuppressLint
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelScrollableTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.TabColors
import com.galvedex.android.constellation.lib.compose.m3.tabs.secondaryLevelTabColors
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState

/**
 * Per-tab allowance added to each measured title width when estimating whether the row fits.
 */
private val TAB_PADDING = 32.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HdpMediaGalleryTabRow(
    modifier: Modifier = Modifier,
    tabStates: List<HdpMediaGalleryTabState>,
    selectedIndex: Int,
    onTabChanged: ((Int) -> Unit),
) {
    val tabColors = secondaryLevelTabColors().copy(Color.Black)
    // Used both to measure and to draw titles, so changing it here keeps the two in step.
    val textStyle = Constellation.textStyle.bodySmall.copy(fontWeight = FontWeight.SemiBold)

    AdaptiveSecondaryLevelTabRow(
        modifier = modifier,
        selectedIndex = selectedIndex,
        tabStates = tabStates,
        colors = tabColors,
        style = textStyle,
    ) {
        SecondaryLevelTabs(
            tabStates = tabStates,
            selectedIndex = selectedIndex,
            style = textStyle,
            onTabChanged = onTabChanged,
        )
    }
}

@Composable
private fun SecondaryLevelTabs(
    tabStates: List<HdpMediaGalleryTabState>,
    selectedIndex: Int,
    style: TextStyle,
    onTabChanged: ((Int) -> Unit),
) {
    tabStates.forEachIndexed { index, tabState ->
        val selected = index == selectedIndex
        // Captures this tab's own index for the callback.
        val onClick = { onTabChanged(index) }
        // A custom title takes precedence; otherwise the tab's string resource is looked up.
        val title = tabState.customTabTitle() ?: stringResource(tabState.tabTitleStringResId())

        SecondaryLevelTab(
            selected = selected,
            onClick = onClick,
            text = title,
            textStyle = style,
        )
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@ExperimentalMaterial3Api
@Composable
private fun AdaptiveSecondaryLevelTabRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabStates: List<HdpMediaGalleryTabState>,
    colors: TabColors,
    style: TextStyle,
    content: @Composable () -> Unit,
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // The window container width is compared, not the width this row is laid out in.
    val screenWidthPx = windowInfo.containerSize.width
    var totalWidthPx = 0
    // With two or fewer tabs nothing is measured and the fixed row is always used.
    if (tabStates.size > 2) {
        tabStates.forEach { tabState ->
            val title = tabState.customTabTitle() ?: stringResource(tabState.tabTitleStringResId())
            val textWidthPx = textMeasurer.measure(text = title, style = style).size.width
            val paddingPx = with(density) { TAB_PADDING.toPx().toInt() }
            // Example: titles of 100, 120 and 90 px at density 2 add 64 px each, giving 502 px,
            // which exceeds a 480 px window and selects the scrollable row.
            totalWidthPx += textWidthPx + paddingPx
        }
    }
    // Scroll only when more than two tabs would not fit into the window width
    val useScrollable = tabStates.size > 2 && totalWidthPx > screenWidthPx
    if (useScrollable) {
        // Both branches pass an empty divider, so neither row draws one.
        SecondaryLevelScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            colors = colors,
            divider = {},
            tabs = content,
        )
    } else {
        SecondaryLevelTabRow(
            modifier = modifier,
            selectedTabIndex = selectedIndex,
            colors = colors,
            divider = {},
            tabs = content,
        )
    }
}
