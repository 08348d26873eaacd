/*
 * One name-value pair that UpsellLink appends as a URL query parameter.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpsellLinkParameter(
    val name: String,
    val value: String
) : Serializable
