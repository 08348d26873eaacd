/*
 * Answers each off-market page feature question by reading one flag from the injected
 * FeatureFlagManager, with the binding contributed to the app scope. Most checks suspend and use
 * getFeatureFlag, while the legal disclaimer and GDP migration checks read synchronously through
 * getFeatureFlagUnsafe, which returns a nullable value. Contextual ingress is the one check that
 * takes an argument: it chooses between two flags by whether the home was recently sold.
 */
package com.galvedex.android.off.market.hdp.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class OffMarketHdpFeatureFlagManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : OffMarketHdpFeatureManager {
    override suspend fun isListingTransparencyEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.SELLER_LISTING_TRANSPARENCY_FEAT)
    /**
     * The !! turns a null flag value into a NullPointerException instead of a false result, which
     * is different from how isGdpMigrationEnabled treats null.
     */
    override fun isLegalDisclaimerEnabled(): Boolean = featureFlagManager.getFeatureFlagUnsafe(OffMarketHdpFeatureFlags.SELLER_OMHDP_LEGAL_DISCLAIMER_FEAT)!!
    override suspend fun isClaimsDiscoveryNudgingEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.CLAIMS_DISCOVERY_OMHDP_NUDGING_FEAT)
    override suspend fun isHistoricalPhotosEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.HISTORICAL_PHOTOS_EXP)
    override suspend fun isMarketSnapshotEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.SELLER_MARKET_SNAPSHOT)
    override suspend fun isVisualRefreshEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.SELLER_OMHDP_VR_EXP)
    override suspend fun isSellabilityEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.SELLABILITY_EXP)
    /**
     * Comparing with == true maps a null flag value to false, so this check answers false rather
     * than throwing when the flag has no value.
     */
    override fun isGdpMigrationEnabled(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(OffMarketHdpFeatureFlags.SELLER_OMHDP_GDP_MIGRATION) == true
    override suspend fun isClaimsDiscoveryCtaEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.CLAIMS_DISCOVERY_OMHDP_CTA_FEAT)

    /**
     * These two checks are public but not part of the interface, and isContextualIngressEnabled
     * chooses between them.
     */
    suspend fun isOmhdpContextualIngressEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.OMHDP_CONTEXTUAL_INGRESS)
    suspend fun isRshdpContextualIngressEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(OffMarketHdpFeatureFlags.RSHDP_CONTEXTUAL_INGRESS)

    /**
     * For example, true reads RSHDP_CONTEXTUAL_INGRESS and false reads OMHDP_CONTEXTUAL_INGRESS,
     * so the two page kinds can be switched on separately.
     */
    override suspend fun isContextualIngressEnabled(isRecentlySold: Boolean): Boolean {
        return if (isRecentlySold) {
            isRshdpContextualIngressEnabled()
        } else {
            isOmhdpContextualIngressEnabled()
        }
    }
}
