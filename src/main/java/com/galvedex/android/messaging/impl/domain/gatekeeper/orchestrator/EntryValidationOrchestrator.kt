package com.galvedex.android.messaging.impl.domain.gatekeeper.orchestrator

import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome

/**
 * Runs the [com.galvedex.android.messaging.impl.domain.gatekeeper.validator.EntryValidator] chain,
 * highest [com.galvedex.android.messaging.impl.domain.gatekeeper.validator.ValidatorPriority] value first,
 * and returns the [EntryOutcome] of the first validator that intercepts, or [EntryOutcome.Proceed]
 * when every validator passes through.
 *
 * @see EntryOutcome
 * @see RealEntryValidationOrchestrator
 */
interface EntryValidationOrchestrator {
    /**
     * Callers get exactly one outcome per call. Loading is just an outcome like the others, so
     * callers re-run validation once new eligibility arrives.
     */
    suspend fun validate(context: EntryContext): EntryOutcome
}
