/*
 * Shows feedback progress as a full-width step meter above a small bold caption, both drawn from
 * one ProgressIndicatorState. The meter reads the current, total and complete step counts
 * directly, while the caption comes from stepText(). Spacing and text style come from
 * Constellation tokens.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeter
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.ProgressIndicatorState

@Composable
internal fun FeedbackProgressIndicator(
    modifier: Modifier = Modifier,
    state: ProgressIndicatorState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The meter and caption share this horizontal padding, so their edges line up apart from
        // the caption's extra inset.
        ProgressMeter(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.layout.tight),
            currentStep = state.currentStep,
            totalSteps = state.totalSteps,
            completeSteps = state.completeSteps,
        )

        // Small vertical gap between the meter and the caption.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))

        // The second padding adds a start-only inset on top of the shared horizontal padding, so
        // the caption starts slightly further in than the meter.
        Text(
            text = state.stepText(),
            style = Constellation.textStyle.bodySmallBold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.layout.tight)
                .padding(start = Constellation.size.spacing.tightest),
        )
    }
}
