package com.galvedex.android.off.market.hdp.experimentation

/**
 * Every check here suspends except isLegalDisclaimerEnabled, which callers can read outside a
 * coroutine.
 */
interface OffMarketHdpFeatureManager {
    suspend fun isListingTransparencyEnabled(): Boolean
    fun isLegalDisclaimerEnabled(): Boolean
    suspend fun isHistoricalPhotosEnabled(): Boolean
    suspend fun isClaimsDiscoveryNudgingEnabled(): Boolean
    suspend fun isMarketSnapshotEnabled(): Boolean
    suspend fun isVisualRefreshEnabled(): Boolean
    suspend fun isContextualIngressEnabled(isRecentlySold: Boolean): Boolean
    suspend fun isSellabilityEnabled(): Boolean
    /**
     * Whether the page reads its analytics and favorite data from the property domain (the GraphQL data) rather
     * than the legacy home details; read without suspending.
     */
    fun isGdpMigrationEnabled(): Boolean
    suspend fun isClaimsDiscoveryCtaEnabled(): Boolean
}
