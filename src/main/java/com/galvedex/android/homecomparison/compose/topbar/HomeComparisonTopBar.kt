/*
 * Builds the comparison screen's app bar with a fixed title, a back arrow wired to
 * onBackButtonClick, and an optional single text action. The action appears only when
 * showEditAction is true. Its label comes from isEditing, which the caller owns and must flip
 * itself in onEditClick.
 */
package com.galvedex.android.homecomparison.compose.topbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as CR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.homecomparison.R

/**
 * Top bar for the home comparison screen.
 */
@Composable
fun HomeComparisonTopBar(
    isEditing: Boolean,
    showEditAction: Boolean,
    onEditClick: () -> Unit,
    onBackButtonClick: () -> Unit,
) {
    StyledTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.home_comparison_title_sh),
                style = Constellation.textStyle.bodyBold
            )
        },
        navigationIconResId = CR.drawable.ic_cn_arrow_left_outline,
        navigationIconContentDescription = stringResource(R.string.home_comparison_back_button_sh),
        onNavigationIconClicked = onBackButtonClick,
        actions = if (showEditAction) {
            // The label reads "done" while editing and "edit" otherwise. Both labels call the same
            // onEditClick.
            listOf(
                TopAppBarActionItem(
                    text = if (isEditing)
                        stringResource(R.string.done)
                    else
                        stringResource(R.string.edit),
                    onClick = onEditClick,
                )
            )
        } else {
            // With editing not offered, no action items are passed to the bar.
            emptyList()
        }
    )
}
