/*
 * Draws a vertically scrollable loading layout: a colored header block followed by three stacked
 * resource placeholders. The header's content comes from a lambda on
 * ComposableSingletonsHomeLoansLoadingScreen. Both the header and the placeholder column get the
 * same inset padding, so their edges line up.
 */
package com.galvedex.android.finance.impl.ui.compose.components.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.impl.ui.compose.components.HomeLoansColoredColumn
import com.galvedex.android.illuminate.common.ui.compose.extensions.insetPadding

@Composable
fun ZgIlluminateFinanceLoadingScreen() {
    // The remembered state keeps the scroll offset across recompositions. The stack scrolls once
    // the header and placeholders grow taller than the available height.
    val scrollState = rememberScrollState()
    // Reading LocalConfiguration.current makes this composable recompose when the configuration
    // changes. The result is reused by both sections.
    val localPadding = LocalConfiguration.current.insetPadding
    Column(
        modifier = Modifier.verticalScroll(scrollState).testTag("FINANCE_LOADING_TAG"),
        verticalArrangement = Arrangement.Top
    ) {
        HomeLoansColoredColumn(
            Constellation.color.bg.express.trust.soft,
            Modifier.padding(localPadding),
            ComposableSingletonsHomeLoansLoadingScreen.lambda_1393557961
        )
        Column(modifier = Modifier.padding(localPadding), verticalArrangement = Arrangement.Top) {
            // Dimensions are read once, so every spacer and horizontal padding below uses the same
            // spacingSmall.
            val localCommonDimensions = ConstellationTheme.dimen
            // Spacers sit before, between and after the three placeholders, giving four gaps of
            // spacingSmall in total.
            Spacer(modifier = Modifier.size(localCommonDimensions.spacingSmall))
            ZgIlluminateFinanceTabResourceLoading(Modifier.padding(horizontal = localCommonDimensions.spacingSmall))
            Spacer(modifier = Modifier.size(localCommonDimensions.spacingSmall))
            ZgIlluminateFinanceTabResourceLoading(Modifier.padding(horizontal = localCommonDimensions.spacingSmall))
            Spacer(modifier = Modifier.size(localCommonDimensions.spacingSmall))
            ZgIlluminateFinanceTabResourceLoading(Modifier.padding(horizontal = localCommonDimensions.spacingSmall))
            Spacer(modifier = Modifier.size(localCommonDimensions.spacingSmall))
        }
    }
}
