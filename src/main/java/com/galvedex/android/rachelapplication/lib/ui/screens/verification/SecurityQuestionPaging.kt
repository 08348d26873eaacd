package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption

/** Steps the question pager back one page. */
suspend fun navigateToPreviousPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}

/** Back from the question on page [pageCount]: the page before it, or out of the screen from the first. */
suspend fun popBackPage(pageCount: Int, pagerState: PagerState, onBack: () -> Unit) {
    SecurityQuestionBackNavigation(pageCount, pagerState, onBack)()
}

/** The radio row of option [index]; choosing it stores the index in [selectedOption]. */
@Composable
fun LazyItemScope.SecurityQuestionOptionItem(
    options: List<SecurityQuestionOption>,
    index: Int,
    selectedOption: MutableState<Int?>,
) {
    SecurityQuestionItemContent(options, selectedOption)(this, index)
}
