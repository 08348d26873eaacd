/*
 * Models the OpenID Connect discovery document, parsed from JSON through a Moshi-generated adapter
 * and passed between Android components as a Parcelable. The authorization and token endpoints,
 * issuer and jwks_uri have no defaults, so the generated adapter rejects JSON missing any of them.
 * List fields default to empty lists and the optional endpoints default to null. The companion
 * also offers prebuilt instances that come from local endpoint config instead of parsed JSON.
 */
package com.zg.android.auth.impl.discovery

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zg.android.auth.impl.network.config.ZgAuthEndpointConfig
import kotlinx.parcelize.Parcelize

/**
 * OpenID Connect discovery document of the identity provider.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DiscoveryResponse(
    @Json(name = "authorization_endpoint") val authorizationEndpoint: String,
    @Json(name = "claims_supported") val claimsSupported: List<String> = emptyList(),
    @Json(name = "grant_types_supported") val grantTypesSupported: List<String> = emptyList(),
    @Json(name = "id_token_signing_alg_values_supported") val idTokenSigningAlgValuesSupported: List<String> = emptyList(),
    @Json(name = "introspection_endpoint") val introspectionEndpoint: String? = null,
    @Json(name = "introspection_endpoint_auth_methods_supported") val introspectionEndpointAuthMethodsSupported: List<String> = emptyList(),
    @Json(name = "issuer") val issuer: String,
    @Json(name = "jwks_uri") val jwksUri: String,
    @Json(name = "response_types_supported") val responseTypesSupported: List<String> = emptyList(),
    @Json(name = "scopes_supported") val scopesSupported: List<String> = emptyList(),
    @Json(name = "subject_types_supported") val subjectTypesSupported: List<String> = emptyList(),
    @Json(name = "token_endpoint") val tokenEndpoint: String,
    @Json(name = "userinfo_endpoint") val userinfoEndpoint: String? = null,
    @Json(name = "end_session_endpoint") val endSessionEndpoint: String? = null,
) : Parcelable {

    /**
     * These instances are built from ZgAuthEndpointConfig without any discovery request. Fields
     * that the config does not supply get empty lists or empty strings, while the optional
     * endpoints are set to empty strings rather than their null defaults.
     */
    companion object {

        /**
         * Built once on first read from the config that createAuth0 returns for true. The default
         * synchronized lazy mode means concurrent first reads still create only one instance.
         */
        val staticQaZillowIdpDiscoveryResponse: DiscoveryResponse by lazy {
            getStaticResponseForConfig(ZgAuthEndpointConfig.createAuth0(true))
        }
        /**
         * Same as above with false passed to createAuth0. The two properties are independent, so
         * reading one never builds the other.
         */
        val staticProdZillowIdpDiscoveryResponse: DiscoveryResponse by lazy {
            getStaticResponseForConfig(ZgAuthEndpointConfig.createAuth0(false))
        }

        // Builds a response holding only the endpoints known from the local config.
        private fun getStaticResponseForConfig(config: ZgAuthEndpointConfig) =
            DiscoveryResponse(
                authorizationEndpoint = config.authorizationEndpoint,
                claimsSupported = emptyList(),
                grantTypesSupported = emptyList(),
                idTokenSigningAlgValuesSupported = emptyList(),
                introspectionEndpoint = "",
                introspectionEndpointAuthMethodsSupported = emptyList(),
                issuer = "",
                jwksUri = "",
                responseTypesSupported = emptyList(),
                scopesSupported = emptyList(),
                subjectTypesSupported = emptyList(),
                tokenEndpoint = config.tokenEndpoint,
                userinfoEndpoint = "",
                endSessionEndpoint = config.enSessionEndpoint,
            )

    }

}
