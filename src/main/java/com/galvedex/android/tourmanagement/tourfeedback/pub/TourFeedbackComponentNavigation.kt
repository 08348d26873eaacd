package com.galvedex.android.tourmanagement.tourfeedback.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData

/**
 * The tour feedback survey as a composable.
 */
interface TourFeedbackComponentNavigation {
    @Composable
    fun TourFeedbackComponent(data: TourFeedbackData)
}
