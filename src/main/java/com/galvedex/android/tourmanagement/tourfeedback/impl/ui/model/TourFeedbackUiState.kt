/*
 * Describes every screen the tour feedback flow can show: a loading placeholder, a read-only view
 * built from lists of strings, or a fullscreen state that is either a form page or the completion
 * page. Both fullscreen variants expose top bar, progress, next-button and back-handler state, so
 * the shared screen chrome can be drawn without knowing which variant is active.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.IconState

import com.galvedex.android.tourmanagement.tourfeedback.impl.data.models.TourFeedbackTopBarState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackConfirmation
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData

/**
 * UI state for the tour feedback flow.
 */
internal sealed interface TourFeedbackUiState {
    /**
     * Indicates that the initial data is being loaded and the user should be shown a loading indicator.
     */
    data object Loading : TourFeedbackUiState

    /**
     * Indicates that the feedback flow is running in fullscreen mode.
     *
     * There are two possible fullscreen states:
     * 1. Feedback form page
     * 2. Completed page
     */
    sealed interface Fullscreen : TourFeedbackUiState {
        val topBarState: TourFeedbackTopBarState
        val progressState: ProgressIndicatorState
        val nextButtonState: NextButtonState
        val backHandlerState: BackHandlerState

        /**
         * Because data is a private constructor property, it still takes part in the generated
         * equals, hashCode and copy, so two pages that differ only in feedback data compare
         * unequal.
         */
        data class Page(
            private val data: TourFeedbackData,
            val pageState: FeedbackFormPageState.Full,
            override val nextButtonState: NextButtonState,
            override val topBarState: TourFeedbackTopBarState,
            override val progressState: ProgressIndicatorState,
            override val backHandlerState: BackHandlerState,
        ) : Fullscreen

        /**
         * Completed tour feedback. The next button is always hidden.
         */
        data class Completed(
            val completionData: TourFeedbackConfirmation?,
            override val topBarState: TourFeedbackTopBarState,
            override val progressState: ProgressIndicatorState,
            override val backHandlerState: BackHandlerState,
        ) : Fullscreen {
            override val nextButtonState: NextButtonState = NextButtonState.Hidden
        }
    }

    /**
     * The survey shown inside the tour page: its opening question with the close icon, or nothing
     * once the user dismissed it.
     */
    sealed interface Embedded : TourFeedbackUiState {
        data class Page(
            val pageState: FeedbackFormPageState.Initial,
            val iconState: IconState,
            val data: TourFeedbackData,
        ) : Embedded

        data object Dismissed : Embedded
    }

    /**
     * ReadOnly carries no top bar, progress, button or back-handler state, which is why it sits
     * outside Fullscreen.
     */
    data class ReadOnly(
        val data: List<List<String>>,
    ) : TourFeedbackUiState
}
