/*
 * The cancel-tour screen as a composable: it reports the chosen answer on submit and a back press.
 */
package com.galvedex.android.tourmanagement.tourcancel.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer

interface TourCancelComponentNavigation {
    @Composable
    fun TourCancelComponent(
        onSubmitCancelTour: (FeedbackAnswer) -> Unit,
        onBackPressed: () -> Unit
    )
}
