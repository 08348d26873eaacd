package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase

/**
 * Loads the screening reports of a listing once the active auth check passes (a null callback
 * passes) and maps them to a summary; null when the check fails and nothing is fetched.
 */
internal suspend fun getScreeningReportsCoroutine(
    activeAuthCheckCallback: (suspend () -> Boolean)?,
    screeningReportsDetailsUseCase: ScreeningReportsDetailsUseCase,
    listingAlias: String,
): ScreeningSummaryResult? {
    if (activeAuthCheckCallback?.invoke() == false) return null
    return screeningReportsDetailsUseCase.getScreeningReports(listingAlias).toScreeningSummaryResult()
}
