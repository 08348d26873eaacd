/*
 * Builds links and share text for a community home by joining the web host's base URI with the
 * home's details path and appending any given query parameters. All three functions repeat the
 * same URL assembly, and getDescription also wraps the URL in a localized message with the
 * property name and address. Each call works only from its arguments and keeps no state.
 */
package com.galvedex.android.ui.base.mappable

import android.content.Context
import android.net.Uri
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.di.host.WebHost
import java.util.HashMap

object CommunityFormat {

    fun getCommunityUrl(
        webHost: WebHost,
        home: HomeInfo?,
        urlParams: HashMap<String, String>?,
    ): String {
        val path = webHost.getUri() + home?.homeDetailsUri

        val urlBuilder = Uri.Builder()
        // The joined path is set as already encoded, so its characters are not escaped again,
        // while appendQueryParameter encodes each key and value.
        urlBuilder.encodedPath(path)

        // A null or empty map leaves the URL with no query string.
        if (urlParams != null && !urlParams.isEmpty()) {
            for (entry in urlParams.entries) {
                urlBuilder.appendQueryParameter(entry.key, entry.value)
            }
        }
        return urlBuilder.toString()
    }

    fun getShortDescription(
        webHost: WebHost,
        home: HomeInfo,
        urlParams: Map<String, String>?
    ): String {
        val path = webHost.getUri() + home.homeDetailsUri

        val urlBuilder = Uri.Builder()
        urlBuilder.encodedPath(path)

        if (urlParams != null && !urlParams.isEmpty()) {
            for (entry in urlParams.entries) {
                urlBuilder.appendQueryParameter(entry.key, entry.value)
            }
        }
        return urlBuilder.toString()
    }

    public fun getDescription(
        webHost: WebHost,
        context: Context,
        propertyName: String?,
        propertyAddress: String?,
        home: HomeInfo,
        urlParams: Map<String, String>? = null
    ): String {
        val path = webHost.getUri() + home.homeDetailsUri

        val urlBuilder = Uri.Builder()
        urlBuilder.encodedPath(path)
        if (urlParams != null && !urlParams.isEmpty()) {
            for (entry in urlParams.entries) {
                urlBuilder.appendQueryParameter(entry.key, entry.value)
            }
        }
        val description = StringBuilder()
        // The text is laid out as the body text, a blank line, the optional name and address
        // lines, another blank line, then the labeled link.
        description.append(context.getString(R.string.text_msg_community_body_fmt))
        description.append('\n')
        description.append('\n')

        if (!propertyName.isNullOrBlank()) {
            description.append(propertyName)
        }
        if (!propertyAddress.isNullOrBlank()) {
            description.append('\n')
            description.append(propertyAddress)
        }

        description
            .append('\n')
            .append('\n')
            .append(context.getString(R.string.view_community_on_zillow))
            .append(": ")
            .append(urlBuilder.toString())

        return description.toString()
    }
}
