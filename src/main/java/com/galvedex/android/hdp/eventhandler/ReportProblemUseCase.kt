package com.galvedex.android.hdp.eventhandler

/**
 * Opens where a user reports a problem with the listing shown on the page.
 */
interface ReportProblemUseCase {
    suspend fun invoke()
}
