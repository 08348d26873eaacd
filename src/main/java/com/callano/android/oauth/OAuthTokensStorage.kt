/*
 * Holds the current access and refresh token pair in memory, both starting empty; every accessor
 * locks the same instance, so setTokens replaces both values as one step.
 */
package com.callano.android.oauth

class OAuthTokensStorage : OAuthTokensStorageProvider {

    private var oAuthAccessToken: String = ""
    private var oAuthRefreshToken: String = ""

    @Synchronized
    override fun setTokens(accessToken: String, refreshToken: String) {
        this.oAuthAccessToken = accessToken
        this.oAuthRefreshToken = refreshToken
    }

    @Synchronized
    override fun accessToken(): String = oAuthAccessToken

    @Synchronized
    override fun refreshToken(): String = oAuthRefreshToken

}
