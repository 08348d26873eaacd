/*
 * Implements the single-retry rule as three pure functions over RetryState. reduce computes the
 * next state from an incoming eligibility, while sideEffect and effectiveEligibility both test the
 * same retrying condition: NotEligible with a positive count.
 */
package com.galvedex.android.messaging.impl.domain.gatekeeper.reducer

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import javax.inject.Inject

/**
 * Default [EligibilityRetryReducer]. See [RetryState] for the state-graph doc.
 */
@ContributesBinding(AppScope::class)
class RealEligibilityRetryReducer @Inject constructor() : EligibilityRetryReducer {

  override fun reduce(state: RetryState, incoming: MessagingEligibility): RetryState = when {
    // A first NotEligible at count 0 moves to count 1. A second NotEligible at count 1 falls to
    // the else branch and resets to 0, so two NotEligible signals in a row give counts 1 and then
    // 0.
    incoming == MessagingEligibility.NotEligible && state.retryCount < 1 ->
      RetryState(incoming, state.retryCount + 1)
    // Undetermined keeps a positive count, so the retry stays pending until the next signal.
    incoming == MessagingEligibility.Undetermined && state.retryCount > 0 ->
      RetryState(incoming, state.retryCount)
    else -> RetryState(incoming, 0)
  }

  override fun sideEffect(state: RetryState): MessagingContext? = when {
    state.eligibility == MessagingEligibility.NotEligible && state.retryCount > 0 ->
      MessagingContext.GLOBAL
    else -> null
  }

  override fun effectiveEligibility(state: RetryState): MessagingEligibility = when {
    // This matches the sideEffect condition, so a state that requests GLOBAL is always surfaced as
    // Undetermined.
    state.eligibility == MessagingEligibility.NotEligible && state.retryCount > 0 ->
      MessagingEligibility.Undetermined
    else -> state.eligibility
  }
}
