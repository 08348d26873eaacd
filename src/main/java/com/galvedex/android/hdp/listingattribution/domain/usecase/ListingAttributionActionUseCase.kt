package com.galvedex.android.hdp.listingattribution.domain.usecase

import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Turns the URL of a "listed by" element's action into one a tap can open: a path on the web site
 * is put under the web host, a URL with its own scheme stays as it is.
 */
class ListingAttributionActionUseCase @Inject constructor(
    private val webHost: WebHost,
) {
    fun buildActionUrl(url: String): String = when {
        url.startsWith("http://") || url.startsWith("https://") -> url
        Regex("^[A-Za-z][A-Za-z0-9+.-]*:").containsMatchIn(url) -> url
        url.startsWith("//") -> "https:$url"
        else -> webHost.uri.trimEnd('/') + "/" + url.trimStart('/')
    }
}
