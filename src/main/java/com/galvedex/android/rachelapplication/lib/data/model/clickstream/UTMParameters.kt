/*
 * Holds a referrer URI and three campaign fields, with equality and hashing over all four. Its
 * string form is the referrer with the campaign fields appended as query parameters, or an empty
 * string when the referrer is null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.clickstream

import android.net.Uri

class UTMParameters(
    private val referrerUri: String?,
    private val utmCampaign: String?,
    private val utmSource: String?,
    private val utmMedium: String?
) {

    override fun toString(): String {
        return referrerUri?.let {
            with(Uri.parse(it)) {
                // appendQueryParameter adds parameters rather than replacing them, so a referrer
                // that already carries these names ends up with each name twice.
                buildUpon()
                    .appendQueryParameter("utmCampaign", utmCampaign)
                    .appendQueryParameter("utmSource", utmSource)
                    .appendQueryParameter("utmMedium", utmMedium)
                    .build()
            }.toString()
        } ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UTMParameters) return false
        if (referrerUri != other.referrerUri) return false
        if (utmCampaign != other.utmCampaign) return false
        if (utmSource != other.utmSource) return false
        if (utmMedium != other.utmMedium) return false
        return true
    }

    override fun hashCode(): Int {
        var result = referrerUri?.hashCode() ?: 0
        result = 31 * result + (utmCampaign?.hashCode() ?: 0)
        result = 31 * result + (utmSource?.hashCode() ?: 0)
        result = 31 * result + (utmMedium?.hashCode() ?: 0)
        return result
    }
}
