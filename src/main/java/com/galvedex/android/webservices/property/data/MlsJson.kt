/*
 * MLS record fields, broker phone and name, and two nullable flags for whether each broker detail
 * must be displayed.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlsJson(
    val mlsId: String?,
    val mlsName: String?,
    val mlsStatus: String?,
    val brokerPhone: PhoneJson?,
    val brokerName: String?,
    val mustDisplayBrokerPhone: Boolean?,
    val mustDisplayBrokerName: Boolean?
)
