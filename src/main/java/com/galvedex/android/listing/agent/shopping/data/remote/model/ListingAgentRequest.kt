/*
 * Carries a listing's zpid and location name as a value object, so two requests are equal and hash
 * alike exactly when both fields match.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.model

public class ListingAgentRequest(
    public val zpid: Int,
    public val locationName: String
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingAgentRequest) return false
        if (zpid != other.zpid) return false
        if (locationName != other.locationName) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = zpid.hashCode()
        // Int.hashCode is the value itself, so for zpid 2 the hash is 31 * 2 +
        // locationName.hashCode(), that is, 62 plus the string hash.
        result = 31 * result + locationName.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ListingAgentRequest(zpid=$zpid," +
            " locationName=$locationName)"
    }
}
