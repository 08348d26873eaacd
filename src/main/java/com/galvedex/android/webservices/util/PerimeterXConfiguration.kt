package com.galvedex.android.webservices.util

import com.galvedex.android.webservices.data.ApiHostDomain

/**
 * The PerimeterX app id and protected domain that go with the API host the app talks to.
 */
object PerimeterXConfiguration {

    data class Configuration(val pxAppId: String, val domain: String)

    /**
     * Matches the url against the known API host domains (ApiHostDomain, which falls back to the
     * production entry) and gives that entry's PX app id and domain.
     */
    @JvmStatic
    fun getConfigurationForUrl(url: String?): Configuration {
        val apiHostDomain = ApiHostDomain.getDomainByHostString(url)
        return Configuration(apiHostDomain.pxAppId, apiHostDomain.hostDomainString)
    }
}
