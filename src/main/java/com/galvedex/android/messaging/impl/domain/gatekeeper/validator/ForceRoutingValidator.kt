package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.BypassMode
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import javax.inject.Inject

/**
 * Always returns [ValidatorResult.PassThrough] while [BypassMode] only has `None`.
 */
@ContributesMultibinding(AppScope::class)
class ForceRoutingValidator @Inject constructor() : EntryValidator {
  /**
   * Sort key in the orchestrator chain, compared numerically against other validators' priorities.
   */
  override val priority: ValidatorPriority = ValidatorPriority.FORCE_ROUTING

  /**
   * The exhaustive when means adding a BypassMode variant forces a decision here at compile time.
   */
  override suspend fun validate(context: EntryContext): ValidatorResult = when (context.bypassMode) {
    // No entrypoint sets a non-None bypass mode yet.
    BypassMode.None -> passThrough()
  }
}
