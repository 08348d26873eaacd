/*
 * Decides whether the claims discovery nudge should be shown for one off-market home, identified
 * by zpid. invoke first checks eligibility: the feature flag, login state, the user's claimed
 * homes, this home's claim status, its visit count and how many nudges were shown in the last 30
 * days. Only if that passes does it check the latest stored nudge record for the zpid. The two
 * checks each read the current time from TimeProvider on their own.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.off.market.hdp.data.visit.NudgeStatus
import com.galvedex.android.off.market.hdp.data.visit.OffMarketNudgeRepository
import com.galvedex.android.off.market.hdp.data.visit.OffMarketVisitRepository
import com.galvedex.android.off.market.hdp.view.ClaimStatus
import com.galvedex.android.off.market.hdp.view.OffMarketClaimStatusProvider
import com.galvedex.android.off.market.hdp.domain.pub.ShouldShowClaimsDiscoveryNudgeUseCase
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Anvil binds this class as the ShouldShowClaimsDiscoveryNudgeUseCase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class ShouldShowClaimsDiscoveryNudgeUseCaseImpl @Inject constructor(
    private val offMarketVisitRepository: OffMarketVisitRepository,
    private val offMarketNudgeRepository: OffMarketNudgeRepository,
    private val timeProvider: TimeProvider,
    private val loginManager: LoginManagerInterface,
    private val claimedHomesDataRepository: ClaimedHomesDataRepository,
    private val claimStatusProvider: OffMarketClaimStatusProvider,
    private val offMarketHdpFeatureManager: OffMarketHdpFeatureManager,
) : ShouldShowClaimsDiscoveryNudgeUseCase {
    override suspend fun invoke(zpid: String, homeMapItem: HomeMapItem): Boolean {
        // The && short-circuits, so the nudge history for the zpid is read only when the
        // eligibility rules pass.
        return verifyNudgeRules(zpid, homeMapItem) && checkNudgeHistoryCriteria(zpid)
    }

    /**
     * Every value is fetched before any condition is tested, so all repositories are queried even
     * when the feature flag is off.
     */
    private suspend fun verifyNudgeRules(zpid: String, homeMapItem: HomeMapItem): Boolean {
        val isAbTestEnabled = offMarketHdpFeatureManager.isClaimsDiscoveryNudgingEnabled()
        val userLoggedIn = loginManager.isUserLoggedIn
        val userClaimedHomes = claimedHomesDataRepository.getClaimedHomeDataList()
        val homeClaimStatus = claimStatusProvider.getClaimStatus(homeMapItem)

        val timesNudgedForZpid = offMarketVisitRepository.getVisitCount(zpid)
        // The window starts 30 days before now, which is 2,592,000,000 ms earlier.
        val timeWindowStartMillis = timeProvider.currentTimeMillis() - TimeUnit.DAYS.toMillis(30)
        val nudgeCount = offMarketNudgeRepository.countShownNudgesSince(timeWindowStartMillis)

        return isAbTestEnabled &&
                userLoggedIn &&
                userClaimedHomes.isEmpty() &&
                homeClaimStatus !is ClaimStatus.Claimed &&
                timesNudgedForZpid >= 3 && // Only nudge if the home was visited at least 3 times
                nudgeCount < 6 // Fewer than 6 nudges shown in the last 30 days across all homes
    }

    private suspend fun checkNudgeHistoryCriteria(zpid: String): Boolean {
        val lastNudge = offMarketNudgeRepository.getNudgesForZpid(zpid).lastOrNull()
        val now = timeProvider.currentTimeMillis()
        val thirtyDaysMillis = TimeUnit.DAYS.toMillis(30)
        // Only the last nudge in the zpid's list counts; no record returns true, and a status
        // other than the three listed returns false.
        return when {
            lastNudge?.status == NudgeStatus.PERMANENTLY_SUPPRESSED -> false
            // A nudge snoozed 31 days ago allows showing again, but one snoozed exactly 30 days
            // ago does not, because the comparison is strict.
            lastNudge?.status == NudgeStatus.SNOOZED -> now - lastNudge.timestamp > thirtyDaysMillis
            lastNudge?.status == NudgeStatus.SHOWN -> true
            else -> lastNudge == null
        }
    }

    private companion object
}
