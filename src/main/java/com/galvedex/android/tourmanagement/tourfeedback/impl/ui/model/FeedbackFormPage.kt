package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion

/**
 * Where a page stands in the survey: value is its zero-based index, size the number of pages.
 * A survey of one page has only Only; otherwise the first page is First, the last Last and the
 * others Middle.
 */
sealed interface FeedbackFormPageIndex {
    val value: Int
    val size: Int

    data object Only : FeedbackFormPageIndex {
        override val value: Int = 0
        override val size: Int = 1
    }

    data class First(override val size: Int) : FeedbackFormPageIndex {
        override val value: Int = 0
    }

    data class Middle(override val value: Int, override val size: Int) : FeedbackFormPageIndex

    data class Last(override val size: Int) : FeedbackFormPageIndex {
        override val value: Int = size - 1
    }

    companion object {
        fun of(value: Int, size: Int): FeedbackFormPageIndex = when {
            size <= 1 -> Only
            value <= 0 -> First(size)
            value >= size - 1 -> Last(size)
            else -> Middle(value, size)
        }
    }
}

/** The page is the survey's last, so its button submits the answers. */
val FeedbackFormPageIndex.isLast: Boolean
    get() = value == size - 1

/**
 * The page being shown and where it stands in the survey.
 */
data class CurrentFormPage(
    val index: FeedbackFormPageIndex,
    val page: FeedbackPage,
)

/**
 * The survey's current page with the answers of all pages and what a tapped answer does. Initial
 * is the opening question shown in the tour page; Full a page of the fullscreen survey.
 */
sealed interface FeedbackFormPageState {
    val currentFormPage: CurrentFormPage
    val allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>
    val onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit

    data class Initial(
        override val currentFormPage: CurrentFormPage,
        override val allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        override val onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit,
    ) : FeedbackFormPageState

    data class Full(
        override val currentFormPage: CurrentFormPage,
        override val allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        override val onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit,
    ) : FeedbackFormPageState
}

/**
 * The answer states of the current page's questions, a fresh one for a question not answered yet.
 */
fun getAnswersForCurrentPage(pageState: FeedbackFormPageState): List<FeedbackAnswersState> {
    val page = pageState.currentFormPage.page
    return page.questions.map { pageState.allPages[page]?.get(it) ?: FeedbackAnswersState(it) }
}
