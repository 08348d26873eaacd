/*
 * Holds four optional query settings; each is null when absent from the JSON.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDetailsUriParameters(val showFactsAndFeatures: Boolean?, val platform: String?, val googleMaps: Boolean?, val streetView: Boolean?)
