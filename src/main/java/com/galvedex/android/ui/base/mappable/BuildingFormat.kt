/*
 * Builds links to a home's details page by joining the web service's secure host with the home's
 * details path, then appending any tracking query parameters. getShortDescription and
 * getBuildingUrl return only that link, while getDescription wraps it in a message made from
 * string resources and the given text. Each method repeats the link steps on its own and keeps no
 * state between calls.
 */
package com.galvedex.android.ui.base.mappable

import android.content.Context
import android.net.Uri
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.ZillowWebServiceClient

object BuildingFormat {
    fun getShortDescription(home: HomeInfo, utmParams: Map<String, String>?): String {
        val url = ZillowWebServiceClient.getInstance().getSecureWebHostDomain()
            .toString() + home.homeDetailsUri
        // The full URL goes in through encodedPath, so it is not escaped again; only the query
        // keys and values appended below get encoded.
        val builder: Uri.Builder = Uri.Builder().encodedPath(url)
        if (utmParams != null && !utmParams.isEmpty()) {
            for ((key, value) in utmParams) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.toString()
    }

    fun getDescription(
        context: Context,
        description: String?,
        availabilityInfo: String?,
        home: HomeInfo,
        utmParams: Map<String, String>? = null
    ): String {
        val url: String =
            ZillowWebServiceClient.getInstance().getSecureWebHostDomain() + home.homeDetailsUri
        val builder: Uri.Builder = Uri.Builder().encodedPath(url)
        if (utmParams != null && !utmParams.isEmpty()) {
            for ((key, value) in utmParams) {
                builder.appendQueryParameter(key, value)
            }
        }
        // With description and availability both blank, the header is followed by four newlines
        // and then the labeled link line.
        val sb = StringBuilder()
        sb.append(context.getString(R.string.text_msg_building_body_fmt))
        sb.append('\n')
        sb.append('\n')
        if (!description.isNullOrBlank()) {
            sb.append(description)
        }
        // Availability goes on its own line only when it is non-blank.
        if (!availabilityInfo.isNullOrBlank()) {
            sb.append('\n')
            sb.append(availabilityInfo)
        }
        sb.append('\n')
        sb.append('\n')
        sb.append(context.getString(R.string.see_it_on_zillow) + ": ").append(builder.toString())
        return sb.toString()
    }

    fun getBuildingUrl(home: HomeInfo?, utmParams: HashMap<String, String>?): String {
        val url = ZillowWebServiceClient.getInstance()
            .getSecureWebHostDomain() + home?.homeDetailsUri
        val builder: Uri.Builder = Uri.Builder().encodedPath(url)
        if (utmParams != null && !utmParams.isEmpty()) {
            for ((key, value) in utmParams) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.toString()
    }
}
