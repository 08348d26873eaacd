/*
 * Holds the feedback flow's step position and formats it as a localized step label.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.tourmanagement.tourfeedback.impl.R

data class ProgressIndicatorState(
    val currentStep: Int,
    val totalSteps: Int,
    val completeSteps: List<Int>
) {
    /**
     * Must run inside composition because stringResource reads the current resources; for example,
     * currentStep 2 and totalSteps 5 fill the label's two format arguments.
     */
    @Composable
    fun stepText(): String {
        return stringResource(R.string.feedback_step_indicator, currentStep, totalSteps)
    }
}
