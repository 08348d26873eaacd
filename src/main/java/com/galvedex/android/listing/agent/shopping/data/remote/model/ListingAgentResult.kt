/*
 * Describes one agent's profile and past-year sales figures as returned by the remote layer, with
 * only agentUUID required and every other field nullable. equals, hashCode and toString are
 * written out by hand over all seventeen fields in the same order. Adding a field therefore means
 * updating all three, so that equal objects keep hashing alike.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.model

public class ListingAgentResult(
    public val agentUUID: String,
    public val firstName: String?,
    public val lastName: String?,
    public val brokerage: String?,
    public val averageRating: Float?,
    public val ratingCount: Int?,
    public val saleCountPastYear: Int?,
    public val minSalePricePastYear: String?,
    public val maxSalePricePastYear: String?,
    public val averageSalePricePastYear: Int?,
    public val medianSalePricePastYear: Int?,
    public val experienceYears: Int?,
    public val languagesSpoken: List<String?>?,
    public val bio: String?,
    public val saleCountWithinSalesRangePastYear: Int?,
    public val salesRange: Int?,
    public val profilePhoto: String?
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingAgentResult) return false
        if (agentUUID != other.agentUUID) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (brokerage != other.brokerage) return false
        // Casting to Any? makes the comparison use boxed Float.equals rather than IEEE comparison.
        // Two NaN ratings then count as equal, while 0.0 and -0.0 do not, which matches the
        // bit-based Float.hashCode used for this field.
        if ((averageRating as Any?) != other.averageRating) return false
        if (ratingCount != other.ratingCount) return false
        if (saleCountPastYear != other.saleCountPastYear) return false
        if (minSalePricePastYear != other.minSalePricePastYear) return false
        if (maxSalePricePastYear != other.maxSalePricePastYear) return false
        if (averageSalePricePastYear != other.averageSalePricePastYear) return false
        if (medianSalePricePastYear != other.medianSalePricePastYear) return false
        if (experienceYears != other.experienceYears) return false
        // List equality compares entries in order, so the same languages listed in a different
        // order make two results unequal.
        if (languagesSpoken != other.languagesSpoken) return false
        if (bio != other.bio) return false
        if (saleCountWithinSalesRangePastYear != other.saleCountWithinSalesRangePastYear) return false
        if (salesRange != other.salesRange) return false
        if (profilePhoto != other.profilePhoto) return false
        return true
    }

    public override fun hashCode(): Int {
        // Each null field adds 0 before the next multiplication by 31. A result with only
        // agentUUID set therefore hashes to agentUUID.hashCode() multiplied by 31 sixteen times,
        // wrapping around in Int arithmetic.
        var result = agentUUID.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (brokerage?.hashCode() ?: 0)
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (ratingCount?.hashCode() ?: 0)
        result = 31 * result + (saleCountPastYear?.hashCode() ?: 0)
        result = 31 * result + (minSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (maxSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (averageSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (medianSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (experienceYears?.hashCode() ?: 0)
        result = 31 * result + (languagesSpoken?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (saleCountWithinSalesRangePastYear?.hashCode() ?: 0)
        result = 31 * result + (salesRange?.hashCode() ?: 0)
        result = 31 * result + (profilePhoto?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field is printed in full, including bio and profilePhoto, so any log line built from
     * this object contains the whole profile.
     */
    public override fun toString(): String {
        return "ListingAgentResult(agentUUID=$agentUUID," +
            " firstName=$firstName," +
            " lastName=$lastName," +
            " brokerage=$brokerage," +
            " averageRating=$averageRating," +
            " ratingCount=$ratingCount," +
            " saleCountPastYear=$saleCountPastYear," +
            " minSalePricePastYear=$minSalePricePastYear," +
            " maxSalePricePastYear=$maxSalePricePastYear," +
            " averageSalePricePastYear=$averageSalePricePastYear," +
            " medianSalePricePastYear=$medianSalePricePastYear," +
            " experienceYears=$experienceYears," +
            " languagesSpoken=$languagesSpoken," +
            " bio=$bio," +
            " saleCountWithinSalesRangePastYear=$saleCountWithinSalesRangePastYear," +
            " salesRange=$salesRange," +
            " profilePhoto=$profilePhoto)"
    }
}
