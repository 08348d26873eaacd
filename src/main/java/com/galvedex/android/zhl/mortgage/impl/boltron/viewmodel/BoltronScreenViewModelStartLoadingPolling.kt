package com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel

import com.galvedex.android.zhl.mortgage.impl.domain.state.EventType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Repeatedly submits a NEXT event for the loan, waiting [delayMs] before each attempt,
 * until [maxCount] attempts have been made.
 *
 * @param currentPollingAttempt The current number of polling attempts.
 * @param maxCount The maximum number of polling attempts allowed.
 * @param delayMs The delay in milliseconds between polling attempts.
 * @param loanId The unique identifier of the loan for which to poll the status.
 */
internal suspend fun BoltronScreenViewModel.startLoadingPolling(
    currentPollingAttempt: Ref.IntRef,
    maxCount: Int,
    delayMs: Long,
    loanId: String,
) {
    // A call that starts at or above maxCount returns at once, without waiting or submitting.
    if (currentPollingAttempt.element >= maxCount) return
    delay(delayMs)

    // The counter is a shared Ref, so the caller sees how many attempts were made. Starting at 0
    // with maxCount 3 gives three delayed NEXT submits.
    currentPollingAttempt.element++
    handleOnSubmit(loanId, EventType.NEXT)

    if (currentPollingAttempt.element < maxCount) {
        startLoadingPolling(currentPollingAttempt, maxCount, delayMs, loanId)
    }
}
