package com.galvedex.android.messaging.impl.domain.gatekeeper.reducer

import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility

/**
 * Pure-function state machine resolving the raw [MessagingEligibility] into the version
 * of state actually surfaced to the orchestrator. The first `NotEligible` is retried once
 * before it is surfaced. See [RetryState] for the full state graph.
 *
 * Contract:
 * - [reduce]: advance the retry counter based on the incoming eligibility signal. Pure.
 * - [sideEffect]: returns an optional [MessagingContext] that should be applied when
 *   entering the current state. At most one side effect per state. [RetryState] enforces this
 *   structurally: a state can represent only one [RetryState.eligibility] plus one
 *   [RetryState.retryCount], so a second side effect is not representable.
 * - [effectiveEligibility]: the value the orchestrator should see for the state. Softens
 *   the "retrying" state to `Undetermined` so [EligibilityAndUpgradeValidator]
 *   maps to [EntryOutcome.Loading] without needing to special-case the counter.
 *
 * @see RetryState
 * @see RealEligibilityRetryReducer
 */
interface EligibilityRetryReducer {
  /**
   * Example: initial (Undetermined, 0), then NotEligible gives (NotEligible, 1). Undetermined then
   * gives (Undetermined, 1), and NotEligible again gives (NotEligible, 0).
   */
  fun reduce(state: RetryState, incoming: MessagingEligibility): RetryState
  /**
   * Callers should apply the returned context only on entering the state, not on every re-read, or
   * the retry is requested repeatedly.
   */
  fun sideEffect(state: RetryState): MessagingContext?
  fun effectiveEligibility(state: RetryState): MessagingEligibility
}
