package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome
import com.galvedex.android.messaging.impl.telemetry.MessagingUpgradeTelemetry.MessagingUpgradeEvent
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import javax.inject.Inject

/**
 * Branches on the (reducer-softened) eligibility signal:
 *
 * - `Eligible`       → [ValidatorResult.PassThrough]
 * - `LoggedOut`      → [ValidatorResult.Intercept] with [EntryOutcome.Deny]
 * - `Undetermined`   → [ValidatorResult.Intercept] with [EntryOutcome.Loading]
 * - `NotEligible`    → [ValidatorResult.Intercept] with [EntryOutcome.Deny]
 * - `SuggestUpgrade` → [ValidatorResult.Intercept] with [EntryOutcome.ShowUpgrade.Suggest]
 * - `ForceUpgrade`   → [ValidatorResult.Intercept] with [EntryOutcome.ShowUpgrade.Force]
 *
 * The reducer softens the in-retry state to `Undetermined` before the orchestrator runs,
 * so `NotEligible` only reaches this validator once the single retry has been used up.
 */
@ContributesMultibinding(AppScope::class)
class EligibilityAndUpgradeValidator @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : EntryValidator {
  /**
   * Sort key in the orchestrator chain. Higher values run earlier.
   */
  override val priority: ValidatorPriority = ValidatorPriority.ELIGIBILITY

  /**
   * The when has no else branch, so a new MessagingEligibility variant must be mapped here before
   * this compiles.
   */
  override suspend fun validate(context: EntryContext): ValidatorResult = when (context.eligibility) {
    is MessagingEligibility.Eligible -> passThrough()
    MessagingEligibility.LoggedOut -> intercept(EntryOutcome.Deny)
    // The in-retry NotEligible also lands here, because the reducer surfaces it as Undetermined
    // and the user keeps seeing Loading.
    MessagingEligibility.Undetermined -> intercept(EntryOutcome.Loading)
    // Only reached after the single retry is used up.
    MessagingEligibility.NotEligible -> intercept(EntryOutcome.Deny)
    is MessagingEligibility.SuggestUpgrade -> intercept(
        EntryOutcome.ShowUpgrade.Suggest(
            { telemetryContract.logEvent(MessagingUpgradeEvent.SuggestUpgradeAccepted) },
            { telemetryContract.logEvent(MessagingUpgradeEvent.SuggestUpgradeDeclined) },
        ),
    )

    is MessagingEligibility.ForceUpgrade -> intercept(
        EntryOutcome.ShowUpgrade.Force(
            { telemetryContract.logEvent(MessagingUpgradeEvent.ForceUpgradeAccepted) },
        ),
    )
  }
}
