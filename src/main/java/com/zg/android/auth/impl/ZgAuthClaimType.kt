package com.zg.android.auth.impl

/**
 * Names of the token claims the library reads, and of the keys inside the sub-ids claim.
 */
internal enum class ZgAuthClaimType(val value: String) {
    ZUID("zuid"),
    ACCOUNT_ID("accountId"),
    EMAIL("email"),
    GIVEN_NAME("given_name"),
    FIRST_NAME("firstName"),
    FAMILY_NAME("family_name"),
    LAST_NAME("lastName"),
    NICKNAME("nickname"),
    SCREEN_NAME("screenName"),
    IS_PA("isPa"),
    SCOPE_CLAIM("scope"),
    ACR_VALUES("acr"),
    SUB_IDS_CLAIM("sub_ids"),
    ZUID_ENCODED_KEY("encodedZuid"),
    ZUID_KEY("zuid"),
}
