/*
 * Wraps StyledTopAppBar for the property-condition screens, passing the title, navigation icon,
 * action items and navigation-click callback straight through; by default it shows the arrow
 * drawable and no actions.
 */
package com.galvedex.android.property.condition.impl.ui.shared

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem

@Composable
internal fun PropertyConditionTopBar(
    title: String,
    navigationIconRes: Int = R.drawable.ic_cn_arrow_left_outline,
    actions: List<TopAppBarActionItem> = listOf(),
    onNavigationIconClicked: () -> Unit
) {
    StyledTopAppBar(
        title = title,
        navigationIconRes = navigationIconRes,
        onNavigationClick = onNavigationIconClicked,
        actionItems = actions,
    )
}
