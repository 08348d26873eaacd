package com.galvedex.android.hdp.localexperts.domain

/**
 * The local agents and lenders of a listing's area, with what decides whether they may be shown.
 */
data class LocalExpertsDomain(
    val zipCode: String?,
    val state: String?,
    val isAdsRestricted: Boolean,
    val supportsUnselectedLeads: Boolean,
    val localAgents: List<LocalAgentDomain>,
    val localLenders: List<LocalLenderDomain>,
)
