/*
 * Fetches messaging eligibility through the injected service and reshapes it into core eligibility
 * data plus the unread total. fetchEligibility passes a service failure through as a failure and,
 * on success, maps the model with a private extension. Anvil's ContributesBinding binds this class
 * as the MessagingEligibilityRemoteDataSource in AppScope.
 */
package com.galvedex.android.messaging.impl.data.datasource.eligibility

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.model.CoreEligibilityData
import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.impl.data.network.eligibility.MessagingEligibilityService
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import javax.inject.Inject

/**
 * Real implementation of [MessagingEligibilityRemoteDataSource] that uses [MessagingEligibilityService].
 *
 * This implementation:
 * - Fetches eligibility from `MessagingEligibilityService`
 * - Converts `MessagingEligibility` to `EligibilityAndInitialCount`
 *
 * @param service The messaging eligibility service
 */
@ContributesBinding(AppScope::class)
class RealMessagingEligibilityRemoteDataSource @Inject constructor(
  private val service: MessagingEligibilityService
) : MessagingEligibilityRemoteDataSource {

  override suspend fun fetchEligibility(
    context: MessagingContext
  ): Result<EligibilityAndInitialCount> {
    // fold builds a new Result because the success type changes from MessagingEligibility to
    // EligibilityAndInitialCount; the error is carried over into the failure unchanged.
    return service.getEligibility(context).fold(
      onSuccess = { eligibility ->
        Result.success(eligibility.toEligibilityAndInitialCount())
      },
      onFailure = { error ->
        Result.failure(error)
      }
    )
  }

  private fun MessagingEligibility.toEligibilityAndInitialCount(): EligibilityAndInitialCount {
    // Channel lists are kept only for Eligible and RequiresSuggestUpgrade, so force upgrade
    // retains no channel data.
    val coreEligibilityData = when (this) {
      is MessagingEligibility.Eligible -> CoreEligibilityData.Eligible(this.channels)
      is MessagingEligibility.ForceUpgrade -> CoreEligibilityData.RequiresForceUpgrade
      is MessagingEligibility.SuggestUpgrade -> CoreEligibilityData.RequiresSuggestUpgrade(this.channels)
      MessagingEligibility.NotEligible -> CoreEligibilityData.NotEligible
      // LoggedOut collapses into the same NotEligible state as a plain NotEligible, so consumers
      // of this data cannot tell the two apart.
      MessagingEligibility.LoggedOut -> CoreEligibilityData.NotEligible
      MessagingEligibility.Undetermined -> CoreEligibilityData.Undetermined
    }
    // The unread total is read from the eligibility variant itself, independent of which core
    // state was chosen above.
    return EligibilityAndInitialCount(coreEligibilityData, this.totalUnreadCount)
  }
}
