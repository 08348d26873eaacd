/*
 * Turns boolean display conditions into rules that log a non-display reason when they fail, and
 * evaluates a list of rules under error tracking.
 */
@file:JvmName("ZSSTelemetryKt")

package com.galvedex.android.zim.share.sheet.impl.monitoring

import kotlin.coroutines.cancellation.CancellationException

/**
 * The value is captured when the rule is created, but logging waits until the rule is invoked.
 */
internal fun ZSSTelemetry.checkRuleAndSendTelemetryIfInvalid(
    value: Boolean,
    reason: ZSSTelemetryReason,
    customData: Map<String, Any?> = emptyMap(),
): () -> Boolean = {
    if (!value) {
        trackBottomSheetNotDisplayed(reason, customData)
    }
    value
}

internal suspend fun ZSSTelemetry.checkRulesWithTelemetry(rulesProvider: suspend () -> List<() -> Boolean>): Boolean {
    return try {
        val rules = rulesProvider()
        // all stops at the first false rule, so only that rule's reason is logged.
        rules.all { rule -> rule() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A throw from the provider or any rule, other than cancellation, counts as failure.
        trackError(ZSSTelemetrySource.CheckingConditions, e)
        false
    }
}
