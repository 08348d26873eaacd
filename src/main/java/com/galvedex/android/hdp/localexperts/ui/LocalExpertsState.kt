package com.galvedex.android.hdp.localexperts.ui

/**
 * The local experts section: agent photos, up to three lenders and the link to browse experts.
 */
data class LocalExpertsState(
    val title: String,
    val localAgentImages: List<String>,
    val localLenders: List<LocalLenderState>,
    val buttonUrl: String,
    val buttonText: String,
)
