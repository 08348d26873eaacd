/*
 * Describes how the screen state is built: the caller gathers the survey data, current page,
 * per-page answers and completion state and passes all of them in on every call.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.reducer

import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData

/**
 * Turns the survey's data, current page, answers and completion into the screen state.
 */
internal interface FeedbackStateReducer {
    /**
     * currentFormPage is null while the pages load or when there are none, as
     * FeedbackFormManager's currentPage emits; getAnswersForCurrentPage makes a fresh state for
     * any question missing from allPages.
     */
    fun reduceLoadedState(
        data: TourFeedbackData,
        currentFormPage: CurrentFormPage?,
        allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        completionState: FeedbackCompletionState,
    ): TourFeedbackUiState
}
