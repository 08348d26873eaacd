/*
 * Holds the checked flags for the AC, pool and waterfront amenity filters as an immutable value
 * with structural equality. Two instances with the same three flags compare equal and hash alike.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state

public class ExpandableAmenitiesFiltersState(
    public val isAcChecked: Boolean = false,
    public val isPoolChecked: Boolean = false,
    public val isWaterfrontChecked: Boolean = false
) {

    /**
     * Compares all three flags. A new field must be added here, in hashCode and in toString
     * together to keep them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableAmenitiesFiltersState) return false
        if (isAcChecked != other.isAcChecked) return false
        if (isPoolChecked != other.isPoolChecked) return false
        if (isWaterfrontChecked != other.isWaterfrontChecked) return false
        return true
    }

    /**
     * Folds the flags in order with the multiplier 31, so swapping the values of isAcChecked and
     * isPoolChecked changes the hash.
     */
    override fun hashCode(): Int {
        var result = isAcChecked.hashCode()
        result = 31 * result + isPoolChecked.hashCode()
        result = 31 * result + isWaterfrontChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpandableAmenitiesFiltersState(" +
            "isAcChecked=$isAcChecked, " +
            "isPoolChecked=$isPoolChecked, " +
            "isWaterfrontChecked=$isWaterfrontChecked" +
            ")"
    }
}
