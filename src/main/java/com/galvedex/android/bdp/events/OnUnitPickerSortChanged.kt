/*
 * Defines a unit-picker event that carries a sort header and a direction. Anyone can read both
 * properties but only the class can set them, and equality and hashing use both.
 */
package com.galvedex.android.bdp.events

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@StabilityInferred(parameters = 1)
public class OnUnitPickerSortChanged : HdpUserEvent {
    public var header: UnitPickerSortHeader? = null
        private set

    public var isAscending: Boolean = false
        private set

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUnitPickerSortChanged) return false
        if (header != other.header) return false
        if (isAscending != other.isAscending) return false

        return true
    }

    public override fun hashCode(): Int {
        // A null header hashes to zero.
        var result = header?.hashCode() ?: 0
        // Mixes the direction in after the header, so the same header sorted ascending and
        // descending hashes differently; for example, a null header gives 31 times 0 plus the
        // Boolean's hash.
        result = 31 * result + isAscending.hashCode()

        return result
    }

    public override fun toString(): String {
        return "OnUnitPickerSortChanged(" +
            "header=$header, " +
            "isAscending=$isAscending)"
    }
}
