/*
 * Answers two claim-status questions from two sources. The confirmed-or-verified check uses the
 * feature use case's synchronous call. The verified check scans the repository's claimed-home
 * list.
 */
package com.galvedex.android.claim.home.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.domain.ClaimedHomeStatusUseCase
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ClaimedHomeStatusUseCaseImpl @Inject constructor(
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val claimedHomesDataRepository: ClaimedHomesDataRepository,
) : ClaimedHomeStatusUseCase {
    /**
     * The suppression covers the deprecation warning for the synchronous check that this
     * non-suspending method calls.
     */
    @Suppress("DEPRECATION")
    override fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem?): Boolean =
        confirmedOrVerifiedClaimedHomeUseCase.isConfirmedOrVerifiedSynchronous(mappableItem)

    override suspend fun isVerifiedClaimed(homeMapItem: HomeMapItem): Boolean =
        claimedHomesDataRepository.getClaimedHomeDataList().any {
            // Both the zpid and the VERIFIED type must match. A claim of another type on the same
            // home gives false, and so does an empty list.
            it.zpid == homeMapItem.zpid && it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED
        }
}
