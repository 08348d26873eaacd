/*
 * Reports that a listing type was chosen in the unit picker. It implements HdpUserEvent rather
 * than BdpUserEvent, and its equality, hash and text form depend only on the listingType string.
 */
package com.galvedex.android.bdp.events

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@StabilityInferred(parameters = 1)
public class OnUnitPickerListingTypeSelected(
    public val listingType: String,
) : HdpUserEvent {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUnitPickerListingTypeSelected) return false
        if (listingType != other.listingType) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = listingType.hashCode()

        return result
    }

    public override fun toString(): String {
        return "OnUnitPickerListingTypeSelected(" +
            "listingType=$listingType)"
    }
}
