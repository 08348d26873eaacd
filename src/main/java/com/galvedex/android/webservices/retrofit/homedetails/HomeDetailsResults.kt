/*
 * Wraps a home-details response: an optional error string and an optional HomeInfoDetail payload.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDetailsResults(val errors: String?, val data: HomeInfoDetail?)
