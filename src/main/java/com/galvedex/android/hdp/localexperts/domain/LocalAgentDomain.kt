package com.galvedex.android.hdp.localexperts.domain

/**
 * A local agent shown by its photo.
 */
data class LocalAgentDomain(val imageUrl: String)
