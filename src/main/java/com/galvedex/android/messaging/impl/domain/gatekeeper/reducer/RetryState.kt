package com.galvedex.android.messaging.impl.domain.gatekeeper.reducer

import com.galvedex.android.messaging.pub.model.MessagingEligibility

/**
 * State model for the `NotEligible` retry/reset flow.
 *
 * The reducer implements a single retry: on the first `NotEligible`, it waits (via the
 * orchestrator's `Undetermined` signal) for a second attempt before surfacing a real outcome.
 *
 * State graph:
 * - Initial: Undetermined · retryCount=0
 * - NotEligible while retryCount=0 → NotEligible · retryCount=1 (retrying; side effect == GLOBAL, surfaced as Undetermined)
 * - NotEligible while retryCount=1 → NotEligible · retryCount=0 (retry exhausted; surfaced as NotEligible)
 * - Undetermined while retryCount>0 → Undetermined · retryCount kept (holding state)
 * - Any other observed eligibility resets retryCount to 0.
 *
 * @see EligibilityRetryReducer
 */
data class RetryState(
  val eligibility: MessagingEligibility,
  val retryCount: Int,
) {
  /**
   * Always start a session from initial(). A state seeded with a non-zero count would skip the
   * retry.
   */
  companion object {
    /** Initial state at the start of a session: Undetermined, no retries consumed. */
    fun initial(): RetryState =
      RetryState(eligibility = MessagingEligibility.Undetermined, retryCount = 0)
  }
}
