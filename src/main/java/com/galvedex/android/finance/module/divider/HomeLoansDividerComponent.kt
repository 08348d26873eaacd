/*
 * Draws a horizontal divider for a home loans module, with the caller's vertical padding and a
 * test tag. The module's divider type picks either full width or an inset by the theme's small
 * spacing.
 */
package com.galvedex.android.finance.module.divider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.finance.resolver.data.HomeLoansDividerType
import com.galvedex.android.finance.resolver.data.HomeLoansModule

@Composable
internal fun HomeLoansDividerComponent(
    verticalPadding: PaddingValues,
    data: HomeLoansModule.Divider
) {
    val modifier = Modifier.padding(verticalPadding).testTag("DIVIDER_TAG")

    when (data.type) {
        HomeLoansDividerType.FULL -> HorizontalLineDivider(modifier = modifier)
        // This horizontal padding is chained after the vertical padding, so it shortens the line
        // on both left and right.
        HomeLoansDividerType.INSET -> HorizontalLineDivider(
            modifier = modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
        )
    }
}
