/*
 * Exposes two static ZillowUrlUtil builders, for editing home facts and releasing a verified
 * claimed home, through an injectable class that passes every argument through unchanged.
 */
package com.galvedex.android.off.market.hdp.view.impl.helpers

import com.galvedex.android.webservices.core.ZillowUrlUtil
import javax.inject.Inject

class ZillowUrlHelper @Inject constructor() {
    fun getEditHomeFactsUrl(hostDomain: String, entry: String, cid: Long, zpid: Int): String {
        return ZillowUrlUtil.getEditHomeFactsUrl(hostDomain, entry, cid, zpid)
    }

    fun getReleaseVerifiedClaimedHomeUrl(hostDomain: String, zpid: Int): String {
        return ZillowUrlUtil.getReleaseVerifiedClaimedHomeUrl(hostDomain, zpid)
    }
}
