package com.zg.android.auth.pub

import com.zg.android.auth.impl.ZgAuthUserInfoProvider

/**
 * The scopes granted to the stored access token; none when no token is stored.
 */
suspend fun ZgAuthJVMClient.getAccessScopes(): List<String> =
    ZgAuthUserInfoProvider(getIdTokenClaims(), getAccessTokenClaims()).getAccessScopes()

/**
 * The ACR values of the stored ID token; empty when there are none.
 */
suspend fun ZgAuthJVMClient.getAcrValues(): String =
    ZgAuthUserInfoProvider(getIdTokenClaims(), getAccessTokenClaims()).getAcrValues()
