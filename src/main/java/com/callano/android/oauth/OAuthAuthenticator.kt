/*
 * Supplies OkHttp with a retried request after a 401 by getting a new bearer token from a token
 * service. authenticate gives up if the chain already saw a 401. Otherwise it builds identity and
 * session headers from cookies, tries a refresh with the stored refresh token and falls back to a
 * token fetch that sends no refresh token. A successful token call writes both tokens into the
 * shared storage before the original request is rebuilt with an Authorization header. Any failure
 * yields null, so OkHttp returns the 401 response as it is.
 */
package com.callano.android.oauth

import com.squareup.moshi.Moshi
import com.callano.android.oauth.models.OauthRefreshRequest
import com.callano.android.oauth.models.OauthResponse
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class OAuthAuthenticator(
    private val cookieRetriever: CookieRetriever,
    private val oAuthTokensStorageProvider: OAuthTokensStorageProvider,
    private val appIdentity: Map<String, String>,
    private val isDebug: Boolean
) : Authenticator {

    /**
     * A bare client with no authenticator, so a 401 from the token endpoints is not passed back
     * into this class.
     */
    private val oAuthClient: OkHttpClient = OkHttpClient.Builder().build()
    private val oAuthApi = Retrofit.Builder()
        .client(oAuthClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder().build()
            )
        )
        .baseUrl(if (isDebug) "http://dev-mobile.example:18997" else "https://api.example")
        .build()
        .create(OAuthApi::class.java)

    override fun authenticate(route: Route?, response: Response): Request? {
        if (hasRetriedAuth(response)) {
            return null
        }
        return try {
            val headers = buildHeaders()
            if (oAuthTokensStorageProvider.refreshToken().isNotBlank()) {
                // A refresh that comes back unsuccessful or with an empty body returns null and
                // falls through to the plain fetch; a refresh that throws skips that fallback and
                // lands in the catch instead.
                requestWithRefresh(response, headers, oAuthTokensStorageProvider.refreshToken())
                    ?: requestWithCredentials(response, headers)
            }
            else {
                requestWithCredentials(response, headers)
            }
        }
        catch (e: Exception) {
            // Any exception, including a missing or malformed cookie in buildHeaders, ends
            // authentication with null.
            if (isDebug) {
                e.printStackTrace()
            }
            null
        }
    }

    // True when an earlier response in this chain was already a 401.
    private fun hasRetriedAuth(response: Response): Boolean {
        var prior = response.priorResponse
        while (prior != null) {
            if (prior.code == 401) return true
            prior = prior.priorResponse
        }
        return false
    }

    private fun requestWithRefresh(
        response: Response,
        headers: Map<String, String>,
        refreshToken: String
    ) = run {
        val oAuthResponse = oAuthApi.refreshToken(
            headers,
            OauthRefreshRequest(refreshToken)
        ).execute()

        buildAuthenticatedQuery(response.request, oAuthResponse)
    }

    private fun requestWithCredentials(
        response: Response,
        headers: Map<String, String>
    ) = run {
        val oAuthResponse = oAuthApi.fetchToken(
            headers
        ).execute()

        buildAuthenticatedQuery(response.request, oAuthResponse)
    }

    private fun buildAuthenticatedQuery(
        request: Request,
        oAuthResponse: retrofit2.Response<OauthResponse>
    ): Request? {
        return if (oAuthResponse.isSuccessful && oAuthResponse.body() != null) {
            val body = oAuthResponse.body()!!
            // Storing both tokens before building the retry lets later requests read the new
            // access token from storage.
            oAuthTokensStorageProvider.setTokens(body.accessToken, body.refreshToken)
            request.newBuilder().header("Authorization", "Bearer ${body.accessToken}").build()
        } else {
            null
        }
    }

    private fun buildHeaders(): Map<String, String> {
        // Cookies that share a name collapse to the last one in the list.
        val cookies = cookieRetriever.getCookies().map { it.name to it.value }.toMap()

        return mutableMapOf<String, String>().apply {
            putAll(appIdentity)
            put("X-Z-SID", extract(cookies, "ZILLOW_SID"))
            put("X-Z-SSID", extract(cookies, "ZILLOW_SSID"))
            put("X-Z-Login-Memento", extract(cookies, "loginmemento"))
        }
    }

    // Cookie values are "|"-separated; the second part is the one sent as header
    private fun extract(cookies: Map<String, String>, key: String): String {
        // For a value a|b|c this returns b; a missing cookie or a value without a separator
        // throws.
        return cookies[key]!!.split("|")[1]
    }

}
