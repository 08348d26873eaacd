/*
 * Groups optional identifiers for a user and listing, all defaulting to null, with value equality
 * over all five fields. equals and hashCode read the fields in the same order, so equal instances
 * always share a hash.
 */
package com.galvedex.android.hdp.contactform.domain

/**
 * Domain class representing user information.
 *
 * @property ssid The SSID of the user.
 * @property ouid The OUID of the user.
 * @property listingAccountUserId The listing account user ID.
 * @property providerListingId The provider listing ID.
 * @property brokerId The broker ID.
 */
public class UserInfoDomain(
    public val ssid: Int? = null,
    public val ouid: String? = null,
    public val listingAccountUserId: String? = null,
    public val providerListingId: String? = null,
    public val brokerId: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact type check, so no other type can ever match.
        if (other !is UserInfoDomain) return false

        // Compares the boxed nullable Ints by value, and a null only matches another null.
        if (ssid != other.ssid) return false
        if (ouid != other.ouid) return false
        if (listingAccountUserId != other.listingAccountUserId) return false
        if (providerListingId != other.providerListingId) return false
        if (brokerId != other.brokerId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 after the ×31 step. For example, ssid = 1 with all other fields
        // null gives 1, then 31, 961, 29791 and finally 923521.
        var result = ssid?.hashCode() ?: 0
        result = 31 * result + (ouid?.hashCode() ?: 0)
        result = 31 * result + (listingAccountUserId?.hashCode() ?: 0)
        result = 31 * result + (providerListingId?.hashCode() ?: 0)
        result = 31 * result + (brokerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, and a null field shows as the word null.
        return "UserInfoDomain(ssid=$ssid, ouid=$ouid, listingAccountUserId=$listingAccountUserId, providerListingId=$providerListingId, brokerId=$brokerId)"
    }
}
