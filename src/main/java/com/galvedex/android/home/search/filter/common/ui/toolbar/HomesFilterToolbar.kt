/*
 * Builds the top app bar for the homes filter screen and turns the back arrow and the single
 * optional action into HomesFilterToolbarEvent values passed to onSelect. Which action appears
 * depends on two flags. A saved search gets a delete action. Otherwise a reset action appears only
 * while hasChanges is false, and in the remaining case there is no action. Resetting also hides
 * the soft keyboard, so no text field keeps focus after the filters are cleared.
 */
package com.galvedex.android.home.search.filter.common.ui.toolbar

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.home.search.filter.common.event.HomesFilterToolbarEvent
import com.galvedex.android.home.search.filter.common.impl.R
import com.galvedex.android.home.search.filter.util.hideKeyboard
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.home.search.filter.common.R as CommonR

@Composable
fun HomesFilterToolbar(
    modifier: Modifier = Modifier,
    isSavedSearch: Boolean = false,
    hasChanges: Boolean = false,
    onSelect: (HomesFilterToolbarEvent) -> Unit = {},
) {
    // Both locals are read here during composition because the reset click lambda runs later,
    // outside composition, where CompositionLocal values cannot be read.
    val view: View = LocalView.current
    val focusManager = LocalFocusManager.current
    StyledTopAppBar(
        title = stringResource(R.string.filters_title),
        modifier = modifier
            .testTag("HomeSearchFilter - Toolbar")
            .shadow(
                elevation = Constellation.size.elevation.sm,
                clip = false,
            ),
        navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
        navigationIconDescription = stringResource(R.string.homes_filter_back_button_description),
        onNavigationClick = { onSelect(HomesFilterToolbarEvent.OnUpButtonClicked) },
        actionItems = listOfNotNull(
            if (isSavedSearch) {
                // The delete action carries an icon, while reset is shown as text only.
                TopAppBarActionItem(
                    text = stringResource(R.string.filter_delete_saved_search_button),
                    iconResId = ConstellationR.drawable.ic_cn_delete_outline,
                    onClick = {
                        onSelect(HomesFilterToolbarEvent.OnDeleteButtonClicked)
                    }
                )
            } else {
                // Example: isSavedSearch false with hasChanges false gives the reset action;
                // isSavedSearch false with hasChanges true falls through to null.
                if (!isSavedSearch && !hasChanges) {
                    TopAppBarActionItem(
                        text = stringResource(CommonR.string.filter_reset_button),
                        onClick = {
                            onSelect(HomesFilterToolbarEvent.OnResetClicked)
                            hideKeyboard(view, focusManager)
                        }
                    )
                } else {
                    // listOfNotNull drops this null, leaving the bar with no action items.
                    null
                }
            }
        ),
        colors = getTopAppBarColors(
            containerColor = Constellation.color.bg.elevated.smallShadow,
            actionIconContentColor = Constellation.color.icon.action.hero,
            navigationIconContentColor = Constellation.color.icon.action.hero,
            titleContentColor = Constellation.color.text.action.hero,
        ),
        buttonColor = Constellation.color.text.action.hero
    )
}
