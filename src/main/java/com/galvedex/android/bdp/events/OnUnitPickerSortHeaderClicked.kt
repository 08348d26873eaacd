/*
 * Reports a tap on one of the unit picker's sort headers. The header is required and is the only
 * field used by equals, hashCode and toString, so clicks on the same header compare equal.
 */
package com.galvedex.android.bdp.events

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@StabilityInferred(parameters = 1)
public class OnUnitPickerSortHeaderClicked(
    public val header: UnitPickerSortHeader,
) : HdpUserEvent {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUnitPickerSortHeaderClicked) return false
        if (header != other.header) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = header.hashCode()

        return result
    }

    public override fun toString(): String {
        return "OnUnitPickerSortHeaderClicked(" +
            "header=$header)"
    }
}
