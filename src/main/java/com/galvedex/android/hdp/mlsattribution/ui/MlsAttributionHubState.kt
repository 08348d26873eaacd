package com.galvedex.android.hdp.mlsattribution.ui

/**
 * The MLS attribution hub: the listing provider's logo and the MLS's own disclaimer (markdown),
 * each optional.
 */
data class MlsAttributionHubState(
    val providerLogoUrl: String?,
    val mlsDisclaimer: String?,
)
