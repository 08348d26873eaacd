/*
 * Wraps a tap on a building's virtual tour as a BdpUserEvent holding the tour's position, type and
 * optional links, with equality written out by hand so that two events with equal fields match.
 */
package com.galvedex.android.bdp.events

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public class OnBuildingVirtualTourClicked(
    public val index: Int,
    public val tourType: String,
    public val url: String?,
    private val referralUrl: String?,
) : BdpUserEvent {
    /**
     * Compares all four fields, including the private referralUrl, so two events that differ only
     * there are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBuildingVirtualTourClicked) return false
        if (index != other.index) return false
        if (tourType != other.tourType) return false
        if (url != other.url) return false
        if (referralUrl != other.referralUrl) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 and counting nulls as 0; for
     * example, index 1 gives 31 plus the tourType hash before the URL terms are added.
     */
    public override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + tourType.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (referralUrl?.hashCode() ?: 0)

        return result
    }

    public override fun toString(): String {
        return "OnBuildingVirtualTourClicked(" +
            "index=$index, " +
            "tourType=$tourType, " +
            "url=$url, " +
            "referralUrl=$referralUrl)"
    }
}
