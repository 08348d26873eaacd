/*
 * Holds the builder and community details of a paid new-construction listing as one domain part,
 * compared by value. equals, hashCode and toString cover all six constructor fields, including the
 * private isPaidNc. So two instances that differ only in that flag are unequal, even though
 * callers cannot read it.
 */
package com.galvedex.android.paidbuilder.data

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart

class PaidBuilderCommunityDomain(
    val builderName: String,
    val communityName: String,
    private val isPaidNc: Boolean,
    val noPlansAvailable: Boolean,
    val newConstructionType: HomeInfo.NewConstructionType?,
    val marketingStatus: PaidNcMarketingStatus
) : DomainPart {

    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once; anything that is not a
        // PaidBuilderCommunityDomain, including null, is unequal.
        if (this === other) return true
        if (other !is PaidBuilderCommunityDomain) return false

        if (builderName != other.builderName) return false
        if (communityName != other.communityName) return false
        if (isPaidNc != other.isPaidNc) return false
        if (noPlansAvailable != other.noPlansAvailable) return false
        if (newConstructionType != other.newConstructionType) return false
        if (marketingStatus != other.marketingStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; a null
        // newConstructionType contributes 0, which keeps hashCode consistent with equals.
        var result = builderName.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + isPaidNc.hashCode()
        result = 31 * result + noPlansAvailable.hashCode()
        result = 31 * result + (newConstructionType?.hashCode() ?: 0)
        result = 31 * result + marketingStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaidBuilderCommunityDomain(builderName=$builderName, communityName=$communityName, " +
            "isPaidNc=$isPaidNc, noPlansAvailable=$noPlansAvailable, newConstructionType=$newConstructionType, " +
            "marketingStatus=$marketingStatus)"
    }
}
