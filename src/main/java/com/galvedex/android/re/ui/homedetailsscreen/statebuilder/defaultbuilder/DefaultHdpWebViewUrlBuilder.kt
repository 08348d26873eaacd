/*
 * Builds the URL that the home details web view loads. buildUrl takes the HomeDomain from a
 * PropertyDomain's successful part and chooses an absolute URI, a URI relative to the web host, or
 * a rendered mobile page URL. buildUrlWithoutBackup works only from a given base URL. Both append
 * the media-stream query parameters and pass the result through the supplied
 * WebViewModuleUriBuilder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import javax.inject.Inject
import kotlin.text.startsWith

/**
 * The Application is passed to the GoogleAppsUtil checks in the fallback URL, and WebHost supplies
 * the base URI for relative paths.
 */
class DefaultHdpWebViewUrlBuilder @Inject constructor(
    private val application: Application,
    private val webHost: WebHost
) {

    fun buildUrl(
        propertyDomain: PropertyDomain?,
        webViewModuleUriBuilder: WebViewModuleUriBuilder
    ): String {
        // Only a Success result that really holds a HomeDomain (the as? cast) gives a value.
        // Loading, Error or a missing entry leave homeDomain null, which leads to the rendered
        // page fallback.
        val homeDomain = when (
            val result = propertyDomain?.domainPartResults
                ?.get(HomeDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        val webUri = webHost.uri
        val domainHomeDetailUri = homeDomain?.homeDetailUri

        // Relative URIs are resolved against the web host; a missing URI falls back to the rendered mobile page
        val homeDetailUri =
            if (domainHomeDetailUri.isNullOrEmpty() || !domainHomeDetailUri.startsWith("HTTP", true)) {
                // A non-empty URI that does not start with "http" in any letter case is treated as
                // relative.
                if (!domainHomeDetailUri.isNullOrEmpty()) {
                    String.format("%s%s", webUri, domainHomeDetailUri)
                } else {
                    // This stays null when homeDomain or its address is missing, which makes the
                    // gmaps parameter false.
                    val directionsIntent =
                        homeDomain?.address?.let {
                            GoogleAppsUtil.getDirectionsIntent(
                                it.latitude,
                                it.longitude,
                                it.streetAddress1,
                                it.city,
                                it.state,
                                it.zipCode,
                                application
                            )
                        }
                    // The coordinates may be null here, since no address check guards this call.
                    val isStreetViewAvailable =
                        GoogleAppsUtil.isStreetViewSupportAvailable(
                            application,
                            homeDomain?.address?.latitude,
                            homeDomain?.address?.longitude
                        )
                    // Locale.US keeps the formatted numbers the same on every device. This URL
                    // already contains '?', so withMediaStreamQuery later joins with '&'.
                    String.format(
                        Locale.US,
                        "%s/mobile/homedetail/MobileHdpRendered.htm?zprop=%d&p=android&apiver=%s&skinver=8&gmaps=%s&streetview=%s&renterProfileVersion=%s&fromApp=true&setContactConfigVersion=%s",
                        webUri,
                        homeDomain?.zpid,
                        31,
                        directionsIntent != null,
                        isStreetViewAvailable,
                        "mobile_apps_v1",
                        "1"
                    )
                }
            } else {
                // A URI starting with http or https in any letter case is used as it is.
                domainHomeDetailUri
            }

        // The media-stream parameters are added before the module builder processes the URL.
        return webViewModuleUriBuilder.build(withMediaStreamQuery(homeDetailUri))
    }

    /**
     * Unlike buildUrl there is no fallback page, so a null or empty baseUrl returns null.
     */
    fun buildUrlWithoutBackup(
        baseUrl: String?,
        webViewModuleUriBuilder: WebViewModuleUriBuilder
    ): String? {
        return if (!baseUrl.isNullOrEmpty()) {
            // Relative paths are prefixed with the web host exactly as in buildUrl.
            webViewModuleUriBuilder.build(
                withMediaStreamQuery(
                    if (!baseUrl.startsWith("HTTP", true)) {
                        "${webHost.uri}$baseUrl"
                    } else {
                        baseUrl
                    }
                )
            )
        } else null
    }

    /**
     * Adds the media-stream parameters with '&' when the URL already has a query string, and
     * with '?' otherwise.
     */
    private fun withMediaStreamQuery(url: String): String =
        if ('?' in url) "$url$HDP_MEDIA_STREAM_QUERY_PARAM" else "$url?${HDP_MEDIA_STREAM_QUERY_PARAM.drop(1)}"

    /**
     * This always joins with '&' and does not check for '?' as withMediaStreamQuery does.
     */
    fun addContactConfigVersion(baseUrl: String): String {
        return "$baseUrl&setContactConfigVersion=1"
    }

    companion object {
        /**
         * The leading '&' is dropped when the URL has no query yet, so "a/b" becomes
         * "a/b?nativeComponent=summary&hdpType=mediaStream".
         */
        const val HDP_MEDIA_STREAM_QUERY_PARAM = "&nativeComponent=summary&hdpType=mediaStream"
    }

}
