/*
 * Sends a refresh_token grant to the given token endpoint, using the stored refresh token, the
 * client id and the required authorization header.
 */
package com.zg.android.auth.impl.token

import com.zg.android.auth.impl.PREF_KEY_REFRESH_TOKEN

internal suspend fun ZgAuthTokenRepositoryImpl.refreshAndStoreTokensRequest(tokenUrl: String): TokenResponse {
    return zgAuthRestApi.getTokens(
        url = tokenUrl,
        basicAuthHeader = getRequiredAuthorizationHeader(),
        clientId = clientId,
        grantType = "refresh_token",
        refreshToken = innerGetDataStoreValue(PREF_KEY_REFRESH_TOKEN)
    )
}
