/*
 * Draws a row of tabs, one per Tab in the list, and marks the one whose type equals selectedTab as
 * selected. Clicks are passed on only for tabs that are not already selected. Each time the row is
 * laid out, its width is saved in dp in remembered state. A helper function checks whether a
 * collection holds a tab of a given type.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.TabColors
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors

@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    tabs: List<Tab>,
    selectedTab: TabType,
    onTabClicked: (TabType) -> Unit
) {
    val density = LocalDensity.current
    // This value is kept across recompositions. It stays at 0.dp until the first layout callback
    // writes the measured width.
    val screenWidth: MutableState<Dp> = remember { mutableStateOf(0.dp) }

    PrimaryLevelTabRow(
        // Records the measured row width in dp
        modifier = modifier.onGloballyPositioned { coordinates ->
            val sizePx: Int = coordinates.size.width
            // The density converts pixels to dp. For example, 1080 px at a density of 3 gives
            // 360.dp.
            with(density) {
                screenWidth.value = sizePx.toDp()
            }
        },
        colors = primaryLevelTabColors().copy(
            containerColor = ConstellationTheme.colors.surface.copy(alpha = 0f)
        ),
        selectedTabIndex = selectedTab.index
    ) {
        // Tabs are drawn in list order, but the indicator position comes from selectedTab.index.
        // The order of the list must therefore match those indices.
        tabs.forEach { tab ->
            val isSelected = selectedTab == tab.type

            PrimaryLevelTab(
                modifier = Modifier
                    .padding(0.dp)
                    .testTag(tab.type.name),
                selected = isSelected,
                onClick = {
                    if (!isSelected) {
                        // Tapping the tab that is already selected does nothing, so the callback
                        // fires only when the selection changes.
                        onTabClicked(tab.type)
                    }
                },
                icon = tab.iconRes,
                contentDescription = stringResource(tab.contentDescriptionRes),
                textStyle = if(isSelected) Constellation.textStyle.bodySmallBold else Constellation.textStyle.bodySmall,
                colors = primaryLevelTabColors()
            )
        }
    }
}

/**
 * Returns true if any element has the given type and false for an empty collection.
 */
fun Collection<Tab>.containsTabOfType(tabType: TabType): Boolean {
    return any { tabType == it.type }
}
