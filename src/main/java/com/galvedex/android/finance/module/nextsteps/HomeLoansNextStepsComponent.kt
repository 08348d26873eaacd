/*
 * Lays out the NextSteps module in a column that is top-aligned, start-aligned and tagged for
 * tests. Inside it, one of two content composables is picked by a flag in the data.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Composable for displaying the content of the NextSteps module.
 */
@Composable
fun HomeLoansNextStepsComponent(
    data: HomeLoansModule.NextSteps,
    modifier: Modifier = Modifier,
    onAction: (ZgIlluminateHubNavAction?, ZgIlluminateButtonStyle, ZhlMacStep?) -> Unit
) {
    // The tag is a fixed string, so UI tests can find this column whichever content branch renders
    // inside it.
    Column(
        modifier = modifier.testTag("NEXT_STEPS_COMPONENT_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag chooses between the M3 content and the non-M3 content. Both get the same data
        // and the caller's onAction unchanged.
        if (data.visualRefreshEnabled) {
            HomeLoansNextStepsContentConstellationM3(data, onAction)
        } else {
            HomeLoansNextStepsContent(data, onAction)
        }
    }
}
