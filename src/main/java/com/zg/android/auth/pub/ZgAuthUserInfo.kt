package com.zg.android.auth.pub

/**
 * The signed-in user as described by the token claims.
 */
data class ZgAuthUserInfo(
    val zuid: String?,
    val encodedZuid: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val screenName: String?,
    val isPa: Boolean?,
    val accessScopes: List<String>,
    val acrValues: String,
)
