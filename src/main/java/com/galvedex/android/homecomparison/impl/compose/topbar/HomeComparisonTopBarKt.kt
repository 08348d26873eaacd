package com.galvedex.android.homecomparison.impl.compose.topbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.homecomparison.impl.R

/**
 * The top bar for the Home Comparison experience
 *
 * @param isDone whether the edit state is Done
 * @param showEditAction whether to show the edit action
 * @param onEditClick onClick callback for the edit action
 * @param onBackButtonClick onBackButtonClick for Cl Back Arrow
 */

@Composable
internal fun HomeComparisonTopBar(
    isDone: Boolean,
    showEditAction: Boolean,
    onEditClick: () -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // Resolved in composable scope and passed on as a plain string for the navigation icon's
    // content description.
    val backButtonDescription = stringResource(id = R.string.home_comparison_back_button_sh)
    // One action labelled with the done string when isDone is true, otherwise the edit string.
    // Both labels call onEditClick.
    val action = if (showEditAction) {
        listOf(
            TopAppBarActionItem(
                text = stringResource(
                    id = if (isDone) R.string.done else R.string.edit
                ),
                onClick = onEditClick,
            )
        )
    } else {
        // With the edit action hidden, the bar gets no action items at all.
        listOf()
    }

    StyledTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.home_comparison_title_sh),
                style = Constellation.textStyle.bodyBold,
            )
        },
        actionItems = action,
        navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
        navigationIconDescription = backButtonDescription,
        onNavigationClick = onBackButtonClick,
    )
}
