/*
 * Sorts the injected validator set by priority value, highest first, on every call, and returns
 * the outcome of the first validator that intercepts. If none intercepts, it proceeds to the
 * context's destination.
 */
package com.galvedex.android.messaging.impl.domain.gatekeeper.orchestrator

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome
import com.galvedex.android.messaging.impl.domain.gatekeeper.validator.EntryValidator
import com.galvedex.android.messaging.impl.domain.gatekeeper.validator.ValidatorResult
import javax.inject.Inject

/**
 * Default [EntryValidationOrchestrator] implementation. Pure composition — no Android,
 * VM, or coroutine-state concerns.
 */
@ContributesBinding(AppScope::class)
class RealEntryValidationOrchestrator @Inject constructor(
    private val validators: Set<@JvmSuppressWildcards EntryValidator>,
) : EntryValidationOrchestrator {
  override suspend fun validate(context: EntryContext): EntryOutcome {
    // Sorting happens on each call because a Set carries no order; validators with equal priority
    // values keep the set's iteration order, since the sort is stable.
    for (validator in validators.sortedByDescending { it.priority.value }) {
      when (val result = validator.validate(context)) {
        is ValidatorResult.Intercept -> return result.outcome
        ValidatorResult.PassThrough -> continue
      }
    }
    // This is reached only when no validator intercepts, so an empty validator set always
    // proceeds.
    return EntryOutcome.Proceed(context.destination)
  }
}
