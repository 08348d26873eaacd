package com.zg.android.auth.impl

import com.zg.android.auth.pub.Claim
import com.zg.android.auth.pub.ZgAuthUserInfo

/**
 * Builds user info from the ID token and access token claims; for each string field the ID token
 * wins, then the access token, then the userinfo endpoint's claims, and blank values count as
 * missing.
 */
internal class ZgAuthUserInfoProvider(
    private val idTokenClaims: Map<String, Claim>,
    private val accessTokenClaims: Map<String, Claim>,
    private val userInfoEndpointClaims: Map<String, Claim> = emptyMap(),
) {
    /**
     * True when the claims lack the email, first name or last name, which only the userinfo
     * endpoint can then supply.
     */
    fun isUserInfoIncomplete(): Boolean =
        getStringClaimValue(ZgAuthClaimType.EMAIL) == null ||
            (getStringClaimValue(ZgAuthClaimType.GIVEN_NAME) ?: getStringClaimValue(ZgAuthClaimType.FIRST_NAME)) == null ||
            (getStringClaimValue(ZgAuthClaimType.FAMILY_NAME) ?: getStringClaimValue(ZgAuthClaimType.LAST_NAME)) == null

    fun loadZgAuthUserInfoFromToken(): ZgAuthUserInfo =
        ZgAuthUserInfo(
            zuid = getStringClaimValue(ZgAuthClaimType.ZUID)
                ?: getStringClaimValue(ZgAuthClaimType.ACCOUNT_ID),
            encodedZuid = getEncodedZuidFromAuth0(),
            email = getStringClaimValue(ZgAuthClaimType.EMAIL),
            firstName = getStringClaimValue(ZgAuthClaimType.GIVEN_NAME)
                ?: getStringClaimValue(ZgAuthClaimType.FIRST_NAME),
            lastName = getStringClaimValue(ZgAuthClaimType.FAMILY_NAME)
                ?: getStringClaimValue(ZgAuthClaimType.LAST_NAME),
            screenName = getStringClaimValue(ZgAuthClaimType.NICKNAME)
                ?: getStringClaimValue(ZgAuthClaimType.SCREEN_NAME),
            isPa = getBooleanIsPaClaimValue(),
            accessScopes = getAccessScopes(),
            acrValues = getAcrValues(),
        )

    /**
     * Lookup order is sub-ids (encoded key, then zuid as string, then as number), then accountId,
     * then zuid. A numeric zuid of 12345.0 becomes "12345".
     */
    fun getEncodedZuidFromAuth0(): String? {
        return try {
            // Primary method: sub-ids claim
            val encodedZuid = idTokenClaims[ZgAuthClaimType.SUB_IDS_CLAIM.value]
                ?.asMap()
                ?.let { subIds ->
                    // Try the encoded zuid key first, then the zuid key as a string or a number
                    subIds[ZgAuthClaimType.ZUID_ENCODED_KEY.value] as? String
                        ?: subIds[ZgAuthClaimType.ZUID_KEY.value] as? String
                        ?: (subIds[ZgAuthClaimType.ZUID_KEY.value] as? Number)?.toLong()?.toString()
                }

            // Return the sub-ids value if it is not blank
            encodedZuid?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            // A sub-ids claim that cannot be read as expected falls through to the accountId and
            // zuid claims.
            null
        } ?: run {
            // Fallback: try accountId claim
            idTokenClaims[ZgAuthClaimType.ACCOUNT_ID.value]?.asString()
                ?.takeIf { it.isNotBlank() }
        } ?: run {
            // Final fallback: try zuid claim
            idTokenClaims[ZgAuthClaimType.ZUID.value]?.asString()
                ?.takeIf { it.isNotBlank() }
        }
    }


    private fun getStringClaimValue(zgAuthClaimType: ZgAuthClaimType): String? {
        // A blank ID token value falls through to the access token as well as a missing one.
        return getStringClaimFromIdToken(zgAuthClaimType)
            ?: getStringClaimFromAccessToken(zgAuthClaimType)
            ?: userInfoEndpointClaims[zgAuthClaimType.value]?.asString()?.takeIf { it.isNotBlank() }
    }

    private fun getBooleanIsPaClaimValue(): Boolean? {
        // An explicit false in the ID token is kept; the access token is used only when that claim
        // is absent or unreadable.
        return getIsPaClaimFromIdToken() ?: getIsPaClaimFromAccessToken()
    }

    private fun getStringClaimFromIdToken(claimType: ZgAuthClaimType): String? =
        try {
            idTokenClaims[claimType.value]?.asString()?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }

    private fun getStringClaimFromAccessToken(claimType: ZgAuthClaimType): String? =
        try {
            accessTokenClaims[claimType.value]?.asString()?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }

    private fun getIsPaClaimFromIdToken(): Boolean? =
        try {
            idTokenClaims[ZgAuthClaimType.IS_PA.value]?.asBoolean()
        } catch (e: Exception) {
            null
        }

    private fun getIsPaClaimFromAccessToken(): Boolean? =
        try {
            accessTokenClaims[ZgAuthClaimType.IS_PA.value]?.asBoolean()
        } catch (e: Exception) {
            null
        }

    fun getAccessScopes(): List<String> {
        // Scopes are read from the access token
        val scopesString = accessTokenClaims[ZgAuthClaimType.SCOPE_CLAIM.value]?.asString()
        // Split on single spaces: "read write" gives [read, write]; an empty claim gives one empty
        // entry.
        return scopesString?.split(" ") ?: emptyList()
    }

    /**
     * A missing claim yields an empty string, never null.
     */
    fun getAcrValues(): String {
        // ACR values are read from the ID token
        return idTokenClaims[ZgAuthClaimType.ACR_VALUES.value]?.asString() ?: ""
    }
}
