/*
 * Builds a link to a home's details page on the web host and can wrap that link in shareable text.
 * Both functions build the URL the same way. They join the host's base URI to the home's details
 * path, set the result as a pre-encoded path on a Uri.Builder, and then append each entry of the
 * optional parameter map as a query parameter. getDescription then puts the property name, the
 * address and a localized prompt in front of that URL.
 */
package com.galvedex.android.ui.base.mappable.building

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.di.host.WebHost

@StabilityInferred(parameters = 1)
object BuildingFormat {
    fun getBuildingUrl(webHost: WebHost, home: HomeInfo?, urlParams: Map<String, String?>?): String {
        var result: String
        val url_path = webHost.uri + home?.homeDetailsUri.orEmpty()
        val builder = Uri.Builder()
        // encodedPath takes the joined string as is, without escaping it again, while
        // appendQueryParameter below encodes each name and value.
        builder.encodedPath(url_path)
        if (!urlParams.isNullOrEmpty()) {
            urlParams.forEach { (name, value) ->
                builder.appendQueryParameter(name, value)
            }
        }
        result = builder.toString()

        return result
    }

    fun getDescription(
        webHost: WebHost,
        context: Context,
        propertyName: String?,
        propertyAddress: String?,
        home: HomeInfo,
        urlParams: Map<String, String?>? = null
    ): String {
        val urlPath = webHost.uri + home.homeDetailsUri
        val builder = Uri.Builder()
        builder.encodedPath(urlPath)
        if (!urlParams.isNullOrEmpty()) {
            urlParams.forEach { (name, value) ->
                builder.appendQueryParameter(name, value)
            }
        }
        val webUrl = builder.toString()
        val descriptionBuilder = StringBuilder()
        if (!propertyName.isNullOrBlank()) {
            descriptionBuilder.append(propertyName)
        }
        if (!propertyAddress.isNullOrBlank()) {
            // The address always gets a leading newline, so with no name the text starts with a
            // line break; name "A" and address "B" give "A\nB\n\n<prompt> <url>".
            descriptionBuilder.append('\n').append(propertyAddress)
        }
        descriptionBuilder.append('\n').append('\n').append(context.getString(R.string.see_it_here) + " ").append(webUrl)

        return descriptionBuilder.toString()
    }
}
