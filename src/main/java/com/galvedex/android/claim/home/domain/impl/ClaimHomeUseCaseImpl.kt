/*
 * Lets callers that cannot suspend start an implicit APP_AGENT claim. The feature claim use case
 * runs in a coroutine on the injected scope, so addAppAgentImplicitClaim returns before the claim
 * finishes and reports no result.
 */
package com.galvedex.android.claim.home.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.domain.ClaimHomeUseCase
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase as FeatureClaimHomeUseCase

@ContributesBinding(AppScope::class)
class ClaimHomeUseCaseImpl @Inject constructor(
    private val claimHomeUseCase: FeatureClaimHomeUseCase,
    private val appCoroutineScope: CoroutineScope,
) : ClaimHomeUseCase {
    override fun addAppAgentImplicitClaim(mappableItem: MappableItem) {
        // Launched on the injected scope, so an exception in the claim goes to that scope's
        // handling and not to the caller.
        appCoroutineScope.launch {
            claimHomeUseCase.implicitClaimHome(mappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_AGENT)
        }
    }
}
