package com.galvedex.android.off.market.hdp.domain.pub

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/** Whether the off-market page should nudge the user to claim this home. */
interface ShouldShowClaimsDiscoveryNudgeUseCase {
    suspend operator fun invoke(zpid: String, homeMapItem: HomeMapItem): Boolean
}
