/*
 * Builds the authorize, token and logout URLs for an identity provider by appending paths to a
 * base URL. The isZillowIdp flag chooses between the /oauth-prefixed paths and the plain ones, and
 * each getter rebuilds its string on every read.
 */
package com.zg.android.auth.impl.network.config

internal class ZgAuthEndpointConfig private constructor(
    val baseUrl: String,
    private val isZillowIdp: Boolean,
) {
    val authorizationEndpoint: String
        get() =
            if (isZillowIdp) {
                "$baseUrl/oauth/authorize"
            } else {
                "$baseUrl/authorize"
            }

    val tokenEndpoint: String
        get() =
            if (isZillowIdp) {
                "$baseUrl/oauth/token"
            } else {
                "$baseUrl/oauth/token"
            }

    val enSessionEndpoint: String
        get() =
            if (isZillowIdp) {
                "$baseUrl/oauth/oidc/logout"
            } else {
                "$baseUrl/oidc/logout"
            }

    companion object {
        fun createAuth0(isQA: Boolean) =
            ZgAuthEndpointConfig(
                baseUrl = if (isQA) "https://identity.qa.example" else "https://identity.prod.example",
                isZillowIdp = false,
            )
    }
}
