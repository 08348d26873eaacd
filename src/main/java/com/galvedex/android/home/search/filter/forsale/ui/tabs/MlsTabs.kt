/*
 * Shows two tabs that split results into an MLS group and a non-MLS group. Each label carries its
 * result count and has a pluralized accessibility description. The selection is kept in local
 * state seeded from mlsTabsState.isMlsTabSelected, where index 0 means the MLS tab. Tapping the
 * other tab updates that state and emits HomesFilterTabUpdate.MlsTab. Every tap hides the
 * keyboard.
 */
package com.galvedex.android.home.search.filter.forsale.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.forsale.ui.tabs.state.MlsTabsState
import com.galvedex.android.home.search.filter.util.hideKeyboard

@Composable
fun MlsTabs(
    modifier: Modifier = Modifier,
    mlsTabsState: MlsTabsState = MlsTabsState(),
    onTabClick: (HomesFilterTabUpdate) -> Unit = {},
) {
    // Each entry pairs a visible title, formatted with its count, with a description from a plural
    // resource. The count is passed twice: once to choose the plural form and once as the format
    // argument. For example, a count of 1 picks the "one" form and fills in 1.
    val tabTitles = listOf(
        stringResource(R.string.tab_by_agent, mlsTabsState.mlsResultCount) to
            pluralStringResource(
                R.plurals.tab_by_agent_content_description,
                mlsTabsState.mlsResultCount,
                mlsTabsState.mlsResultCount,
            ),
        stringResource(R.string.tab_by_owner_and_other, mlsTabsState.nonMlsResultCount) to
            pluralStringResource(
                R.plurals.tab_by_owner_and_other_content_description,
                mlsTabsState.nonMlsResultCount,
                mlsTabsState.nonMlsResultCount,
            ),
    )
    // Index 0 is the MLS tab and 1 is the other. Keying on isMlsTabSelected reseeds the selection
    // whenever that flag changes, so a value from the state replaces a tap made locally.
    var selectedTabIndex by remember(mlsTabsState.isMlsTabSelected) {
        mutableIntStateOf(if (mlsTabsState.isMlsTabSelected) 0 else 1)
    }

    val view = LocalView.current
    val focusManager: FocusManager = LocalFocusManager.current

    // The row background is transparent so whatever is behind it shows through. The tabs set their
    // own text colors below.
    PrimaryLevelTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.testTag("MlsTabs - TabRow"),
        colors = primaryLevelTabColors(
            bg = Color.Transparent,
        ),
    ) {
        tabTitles.forEachIndexed { index, (title, contentDescription) ->
            val selected = index == selectedTabIndex
            // isPublic is true only for the first tab, and it is the value sent with the update.
            // For example, tapping the second tab while the first is selected sets the index to 1
            // and sends MlsTab(false).
            val isPublic = index == 0
            PrimaryLevelTab(
                selected = selected,
                text = title,
                contentDescription = contentDescription,
                colors = primaryLevelTabColors(
                    selectedText = Constellation.color.text.action.heroSelected,
                    unselectedText = Constellation.color.text.subtle,
                ),
                textStyle = Constellation.textStyle.bodySmall.colorUnspecified().copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                onClick = {
                    if (selectedTabIndex != index) {
                        // As with the listing-type tabs, tapping the current tab sends no update,
                        // but the keyboard is still hidden.
                        selectedTabIndex = index
                        onTabClick(HomesFilterTabUpdate.MlsTab(isPublic))
                    }
                    hideKeyboard(view, focusManager)
                },
            )
        }
    }
}
