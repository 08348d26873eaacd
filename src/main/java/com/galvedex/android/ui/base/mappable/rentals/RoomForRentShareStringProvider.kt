/*
 * Builds the share link, email subject and message body for a room-for-rent listing, taking text
 * templates from the Application's string resources. getUrl makes the listing link from the
 * WebHost base uri and adds the query parameters. getDescription puts that link into the message,
 * so the link and the body always match.
 */
package com.galvedex.android.ui.base.mappable.rentals

import android.app.Application
import android.net.Uri

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

class RoomForRentShareStringProvider @Inject constructor(
    private val webHost: WebHost,
    private val app: Application
) {

    fun getUrl(home: HomeInfo?, urlParams: Map<String, String>?): String {
        val linkUrlIntermediate = if (home != null) ZillowUrlUtil.getViewOnZillowUrl(webHost.uri, home) else null
        val linkUrlEncodedPart = linkUrlIntermediate ?: ""
        // The view URL is set as an already-encoded path. With a null home the path is empty and
        // only the query remains, e.g. {a=1} gives "?a=1".
        val linkUrlUriBuilder = Uri.Builder().encodedPath(linkUrlEncodedPart)
        if (urlParams != null) {
            for ((key, value) in urlParams) {
                linkUrlUriBuilder.appendQueryParameter(key, value)
            }
        }

        val roomLinkURLIntermediate = linkUrlUriBuilder.toString()

        return roomLinkURLIntermediate
    }

    fun getSubject(home: HomeInfo?): String {
        // A null home or address leaves only the subject prefix.
        return ("${app.getString(R.string.email_room_subject)}${home?.streetAddress ?: ""}")
    }

    fun getDescription(home: HomeInfo?, urlParams: Map<String, String>?): String {
        return (app.getString(R.string.text_msg_home_body_fmt_room, getUrl(home, urlParams)))
    }
}
