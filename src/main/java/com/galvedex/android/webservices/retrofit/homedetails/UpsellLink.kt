/*
 * Pairs a base URL with optional query parameters and builds the combined string on demand.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import android.net.Uri

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpsellLink(
    val url: String,
    val parameters: List<UpsellLinkParameter>?
) : Serializable {
    val parameterizedUrlString: String
        get() {
            val builder = Uri.parse(url).buildUpon()
            // Parameters are appended in list order after any query already in url; for example,
            // /p with a=1 gives /p?a=1.
            parameters?.forEach { builder.appendQueryParameter(it.name, it.value) }
            return builder.build().toString()
        }
}
