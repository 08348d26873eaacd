package com.galvedex.android.tourmanagement.tourcancel.impl.ui.model

import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer

/**
 * The cancel-tour screen: loading until the form is there, then the form with the answer chosen
 * so far. The cancel button is enabled once an answer is chosen.
 */
sealed interface TourCancelUiState {
    data object Loading : TourCancelUiState

    data class Loaded(
        val tourCancelData: TourCancelRequestFormData,
        val selected: FeedbackAnswer?,
    ) : TourCancelUiState {
        val cancelTourButtonEnabled: Boolean
            get() = selected != null
    }
}
