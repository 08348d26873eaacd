package com.galvedex.android.claim.home.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.domain.ClaimedHomeStatusUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ClaimedHomeStatusUseCaseImpl @Inject constructor(
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
) : ClaimedHomeStatusUseCase {
    @Suppress("DEPRECATION")
    override fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem?): Boolean =
        confirmedOrVerifiedClaimedHomeUseCase.isConfirmedOrVerifiedSynchronous(mappableItem)
}
