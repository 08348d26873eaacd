/*
 * Moshi-serializable holder for a single optional integer zpid value.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferRequestProperty(val zpid: Int?)
