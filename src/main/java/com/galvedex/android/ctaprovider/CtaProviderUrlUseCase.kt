package com.galvedex.android.ctaprovider

import android.net.Uri
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Turns the URL paths that contact buttons carry into full web URLs on the [WebHost], with the
 * given query parameters appended. A path that is already a full URL keeps its own host.
 */
class CtaProviderUrlUseCase @Inject constructor(
    private val webHost: WebHost,
) {
    fun buildUrlFromPath(path: String?, vararg queryParams: Pair<String, String>): String {
        val urlPath = path.orEmpty()
        val fullUrl = if (urlPath.startsWith("http://") || urlPath.startsWith("https://")) {
            urlPath
        } else {
            webHost.getUri().trimEnd('/') + "/" + urlPath.trimStart('/')
        }
        val builder = Uri.parse(fullUrl).buildUpon()
        queryParams.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }

    /** Appends the click-stream location and object that the opened page reports. */
    fun buildUrlFromPath(path: String?, triggerLocation: String, clickstreamObject: String): String =
        buildUrlFromPath(
            path,
            "clickstreamLocation" to triggerLocation,
            "clickstreamObject" to clickstreamObject,
        )
}
