/*
 * Holds an agent's profile and past-year sales figures. It defines equals and hashCode by hand
 * over all seventeen properties, including the private median sale price. Two agents are equal
 * only if every field matches, with nulls matching nulls. The hash is built from the same fields,
 * so equal agents always hash alike.
 */
package com.galvedex.android.listing.agent.shopping.domain.model

data class ListingAgent(
    val agentUUID: String,
    val firstName: String?,
    val lastName: String?,
    val bio: String?,
    val averageRating: Float?,
    val averageSalePricePastYear: Int?,
    val brokerage: String?,
    val ratingCount: Int?,
    val experienceYears: Int?,
    val languagesSpoken: List<String>?,
    val maxSalePricePastYear: String?,
    private val medianSalePricePastYear: Int?,
    val minSalePricePastYear: String?,
    val saleCountPastYear: Int?,
    val saleCountWithinSalesRangePastYear: Int?,
    val salesRange: Int?,
    val photoUrl: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingAgent) return false
        // agentUUID is non-nullable, so it is compared directly. This is the first field check
        // after the identity and type checks.
        if (agentUUID != other.agentUUID) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (bio != other.bio) return false
        // compares boxed values, so NaN equals NaN
        if ((averageRating as Any?) != other.averageRating) return false
        if (averageSalePricePastYear != other.averageSalePricePastYear) return false
        if (brokerage != other.brokerage) return false
        if (ratingCount != other.ratingCount) return false
        if (experienceYears != other.experienceYears) return false
        if (languagesSpoken != other.languagesSpoken) return false
        if (maxSalePricePastYear != other.maxSalePricePastYear) return false
        // Although this property is private, it still takes part in equality and hashing. Two
        // agents that differ only in their median price are not equal.
        if (medianSalePricePastYear != other.medianSalePricePastYear) return false
        if (minSalePricePastYear != other.minSalePricePastYear) return false
        if (saleCountPastYear != other.saleCountPastYear) return false
        if (saleCountWithinSalesRangePastYear != other.saleCountWithinSalesRangePastYear) return false
        if (salesRange != other.salesRange) return false
        if (photoUrl != other.photoUrl) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null, and overflow
     * wraps around. If every nullable field is null, the result is agentUUID.hashCode() times 31
     * to the 16th power, truncated to Int.
     */
    override fun hashCode(): Int {
        var result = agentUUID.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        // Float.hashCode is built from the float's bits, which matches the boxed comparison in
        // equals. NaN values hash alike, while 0.0 and -0.0 hash differently, just as they compare
        // unequal.
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (averageSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (brokerage?.hashCode() ?: 0)
        result = 31 * result + (ratingCount?.hashCode() ?: 0)
        result = 31 * result + (experienceYears?.hashCode() ?: 0)
        result = 31 * result + (languagesSpoken?.hashCode() ?: 0)
        result = 31 * result + (maxSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (medianSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (minSalePricePastYear?.hashCode() ?: 0)
        result = 31 * result + (saleCountPastYear?.hashCode() ?: 0)
        result = 31 * result + (saleCountWithinSalesRangePastYear?.hashCode() ?: 0)
        result = 31 * result + (salesRange?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }
}
