package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome

/**
 * One check on the way into messaging. The orchestrator asks validators in [priority] order; the
 * first that intercepts decides the outcome.
 */
interface EntryValidator {
    val priority: ValidatorPriority

    suspend fun validate(context: EntryContext): ValidatorResult

    /** Lets the next validator decide. */
    fun passThrough(): ValidatorResult = ValidatorResult.PassThrough

    /** Ends validation with [outcome]. */
    fun intercept(outcome: EntryOutcome): ValidatorResult = ValidatorResult.Intercept(outcome)
}

/**
 * A validator's answer: pass to the next one, or stop with an outcome.
 */
sealed interface ValidatorResult {
    data object PassThrough : ValidatorResult

    data class Intercept(val outcome: EntryOutcome) : ValidatorResult
}

/**
 * The order validators run in, highest value first: forced routing, then eligibility, then the
 * user-experience checks such as intro cards.
 */
enum class ValidatorPriority(val value: Int) {
    FORCE_ROUTING(300),
    ELIGIBILITY(200),
    USER_EXPERIENCE(100),
}
