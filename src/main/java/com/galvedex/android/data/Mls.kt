package com.galvedex.android.data

import java.io.Serializable

/**
 * The listing service of a property, its broker and what must be shown of the broker.
 */
data class Mls(
    val mlsId: String?,
    val mlsName: String?,
    val mlsStatus: String?,
    val brokerPhone: Phone?,
    val brokerName: String?,
    val mustDisplayBrokerPhone: Boolean?,
    val mustDisplayBrokerName: Boolean?
) : Serializable
