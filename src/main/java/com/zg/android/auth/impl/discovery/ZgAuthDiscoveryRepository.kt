package com.zg.android.auth.impl.discovery

/**
 * Gives the identity provider's OpenID configuration.
 */
internal interface ZgAuthDiscoveryRepository {
    suspend fun getDiscoveryResponse(): DiscoveryResponse
}
