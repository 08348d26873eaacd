/*
 * Moves the pager back one page, or calls onBack when at the first page, suspending until the
 * scroll animation ends.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.pager.PagerState

internal class SecurityQuestionBackNavigation(
    private val index: Int,
    private val pagerState: PagerState,
    private val onBack: () -> Unit,
) {
    suspend operator fun invoke() {
        if (index > 0) pagerState.animateScrollToPage(index - 1) else onBack()
    }
}
