package com.zg.android.auth.impl

import com.zg.android.auth.pub.Claim

/**
 * The claims of a decoded JWT as the auth library's own [Claim]s, under the same names.
 */
internal fun Map<String, com.auth0.android.jwt.Claim>.asZgAuthClaimMap(): Map<String, Claim> =
    mapValues { (_, claim) -> ClaimImpl(claim) }
