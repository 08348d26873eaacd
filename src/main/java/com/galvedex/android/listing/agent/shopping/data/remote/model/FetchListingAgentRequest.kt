/*
 * Holds the zpid and location name sent to the network layer. Equality and hashing cover both
 * fields, and because locationName is private, outside code sees it only through toString.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.model

public class FetchListingAgentRequest(
    public val zpid: Int,
    private val locationName: String
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchListingAgentRequest) return false
        if (zpid != other.zpid) return false
        if (locationName != other.locationName) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = zpid.hashCode()
        result = 31 * result + locationName.hashCode()
        return result
    }

    public override fun toString(): String {
        return "FetchListingAgentRequest(zpid=$zpid, locationName=$locationName)"
    }
}
