package com.galvedex.android.feature.claimhome.pub.repository

import com.apollographql.apollo.api.http.HttpHeader

/**
 * Values the claimed-homes calls share.
 */
object ClaimHomeConstants {
    /**
     * The claim queries and mutations act on the signed-in user's homes, so they ask the gateway
     * to convert the session into an OAuth token, as the other user-data calls do.
     */
    val CLAIMED_HOME_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
}
