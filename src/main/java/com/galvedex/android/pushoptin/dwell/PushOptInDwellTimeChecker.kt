/*
 * Decides whether the dwell-time push opt-in may start counting and may be shown, by evaluating
 * lists of rules that send telemetry when a rule is not met. canStartCounting requires at least
 * five sessions and a logged-in user. canShowDwellTime requires that notification permission still
 * needs requesting and that enough time has passed since the last prompt. Both build their rules
 * inside checkRulesWithTelemetry, which stops at the first rule that is not met and turns any error
 * thrown other than cancellation into a reported error and a false result.
 */
package com.galvedex.android.pushoptin.dwell

import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetryReason
import com.galvedex.android.pushoptin.telemetry.checkOptInRuleAndSendTelemetryIfOptedOut
import com.galvedex.android.pushoptin.telemetry.toTelemetryStep
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.session.counter.data.SessionCounterRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class PushOptInDwellTimeChecker @Inject constructor(
    private val loginManagerInterface: LoginManagerInterface,
    private val notificationPermission: PermissionCheck,
    private val pushOptInTimeSinceLastPromptMediator: PushOptInTimeSinceLastPromptMediator,
    private val pushOptInTelemetry: PushOptInTelemetry,
    private val sessionCounter: SessionCounterRepository
) {
    suspend fun canStartCounting(): Boolean {
        return checkRulesWithTelemetry {
            // The session count is read inside the rule provider, so a failure while reading it is
            // caught and reported rather than thrown to the caller. For example, a count of 4
            // fails the first rule and all stops there, so the login rule is never invoked and the
            // result is false.
            val sessionCount = sessionCounter.getSessionCount()
            listOf(
                // Counting starts only from the fifth session on
                pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
                    source = PushOptInSource.DWELL_TIME,
                    isOptedIn = sessionCount >= 5,
                    reason = PushOptInTelemetryReason.SessionNumberNotValid,
                    eventProperties = mapOf("SessionNumber" to sessionCount)
                ),
                pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
                    source = PushOptInSource.DWELL_TIME,
                    isOptedIn = loginManagerInterface.isUserLoggedIn,
                    reason = PushOptInTelemetryReason.UserIsNotLoggedIn
                )
            )
        }
    }

    suspend fun canShowDwellTime(beforeCounting: Boolean = true): Boolean {
        return checkRulesWithTelemetry {
            // The same step property, derived from beforeCounting, is attached to both rules, so
            // whichever rule reports carries it.
            val eventProperties = mapOf<String, Any>("step" to beforeCounting.toTelemetryStep())

            listOf(
                pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
                    source = PushOptInSource.DWELL_TIME,
                    isOptedIn = notificationPermission.shouldRequestPermission,
                    reason = PushOptInTelemetryReason.PermissionIsGranted,
                    eventProperties = eventProperties
                ),
                pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
                    source = PushOptInSource.DWELL_TIME,
                    isOptedIn = pushOptInTimeSinceLastPromptMediator.hasEnoughTimeSinceLastPrompt(),
                    reason = PushOptInTelemetryReason.NotEnoughTimeHasPassed,
                    eventProperties = eventProperties
                )
            )
        }
    }

    // Evaluates the rules in order until one fails; any error other than cancellation is reported
    // and treated as a failed check
    private suspend fun checkRulesWithTelemetry(rulesProvider: suspend () -> List<() -> Boolean>): Boolean {
        return runCatching {
            rulesProvider().all { rule -> rule() }
        }.getOrElse { canBeShownException ->
            if (canBeShownException is CancellationException) throw canBeShownException
            pushOptInTelemetry.trackError(
                source = PushOptInSource.DWELL_TIME,
                throwable = canBeShownException
            )
            // Returning false puts callers on the same path as a rule that is not met. The error
            // itself goes to trackError instead of the per-rule opt-out telemetry.
            false
        }
    }
}
