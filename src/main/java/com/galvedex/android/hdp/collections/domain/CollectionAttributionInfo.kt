package com.galvedex.android.hdp.collections.domain

/**
 * Listing attribution of a home in a collection: its MLS, agent and broker.
 */
data class CollectionAttributionInfo(
    val mlsId: String?,
    val mlsName: String?,
    val providerLogo: String?,
    val agentName: String?,
    val agentPhoneNumber: String?,
    val brokerName: String?,
    val brokerPhoneNumber: String?,
    val trueStatus: String?,
)
