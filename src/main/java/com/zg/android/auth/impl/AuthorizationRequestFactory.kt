/*
 * Builds AppAuth authorization-code requests with PKCE from a per-call
 * ZgAuthServiceResultContractInput, plus the client id and redirect URI fixed at construction.
 * createAuthorizationRequest derives the endpoints, scope list, extra query parameters and a fresh
 * code verifier. It then passes them to buildAuthorizationRequest, which attaches the S256
 * challenge, the optional login prompt and the login hint. Each call generates its own verifier.
 */
package com.zg.android.auth.impl

import android.net.Uri

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class AuthorizationRequestFactory(
    private val clientId: String,
    private val authRedirectUri: Uri
) {

    private companion object {
        private const val CODE_CHALLENGE_METHOD = "S256"
        private const val PROMPT_LOGIN = "login"
    }

    /**
     * Creates an [AuthorizationRequest] using the given service configuration and deduced scopes.
     */
    fun createAuthorizationRequest(
        initialServiceScopes: List<String>,
        resultContractInput: ZgAuthServiceResultContractInput
    ): AuthorizationRequest {
        val authConfig = AuthorizationServiceConfiguration(
            resultContractInput.authorizationEndpoint,
            resultContractInput.tokenExchangeEndpoint
        )
        val scopes = createFinalScopes(initialServiceScopes, resultContractInput.overrideScopes)
        val codeVerifierMethod = CODE_CHALLENGE_METHOD
        val queryParams = createQueryParams(
            baseParams = resultContractInput.additionalParams,
            acrValues = resultContractInput.acrValues,
            codeVerifierMethod = codeVerifierMethod,
            forceLogin = resultContractInput.forceLogin,
            isNewAccount = resultContractInput.isNewAccount,
        )
        val codeVerifier: String = generateCodeVerifier()

        return buildAuthorizationRequest(
            authConfig,
            scopes,
            queryParams,
            codeVerifier,
            resultContractInput.loginHint,
            resultContractInput.forceLogin
        )
    }

    /**
     * Non-null override scopes replace the initial ones entirely, even when empty, and the four
     * standard scopes are always appended. The final distinct() drops repeats, so override [email,
     * read] gives [email, read, openid, offline_access, profile].
     */
    private fun createFinalScopes(initialScopes: List<String>, overrideScopes: List<String>?): List<String> {
        return mutableListOf<String>().apply {
            // Use override scopes if provided, otherwise use initial scopes
            addAll((overrideScopes ?: initialScopes).distinct())
            add("openid")
            add("offline_access")
            add("profile")
            add("email")
        }.distinct()
    }

    private fun createQueryParams(
        baseParams: Map<String, String>,
        acrValues: String?,
        codeVerifierMethod: String,
        forceLogin: Boolean,
        isNewAccount: Boolean?,
    ): Map<String, String> {
        // baseParams are copied first, so the fixed t_m and audience entries overwrite caller
        // values with the same names. A caller's non-blank force_display_login is kept.
        return buildMap {
            putAll(baseParams)
            this["t_m"] = codeVerifierMethod
            this["audience"] = "api://oauth-services.example"
            acrValues?.let {
                this["acr_values"] = it
            }
            // Both null and false leave screen_hint unset.
            if (isNewAccount == true) {
                this["screen_hint"] = "signup"
            }

            if (forceLogin && this["force_display_login"].isNullOrBlank()) {
                this["force_display_login"] = "true"
            }
        }
    }

    private fun buildAuthorizationRequest(
        authConfig: AuthorizationServiceConfiguration,
        scopes: List<String>,
        queryParams: Map<String, String>,
        codeVerifier: String,
        loginHint: String?,
        forceLogin: Boolean,
    ): AuthorizationRequest {
        val builder = AuthorizationRequest.Builder(
            authConfig,
            clientId,
            ResponseTypeValues.CODE,
            authRedirectUri
        ).apply {
            setScopes(scopes)
            // The challenge is the URL-safe, unpadded SHA-256 hash of the verifier, which matches
            // the S256 method passed alongside it.
            setCodeVerifier(
                codeVerifier,
                codeVerifier.generateCodeVerifierChallenge(),
                CODE_CHALLENGE_METHOD
            )
            if (forceLogin) {
                setPrompt(PROMPT_LOGIN)
            }
        }
        builder.setAdditionalParameters(queryParams)
        // A blank or whitespace-only hint is turned into null rather than passed on as-is.
        builder.setLoginHint(loginHint?.let {
            it.ifBlank {
                null
            }
        })

        return builder.build()
    }
}
