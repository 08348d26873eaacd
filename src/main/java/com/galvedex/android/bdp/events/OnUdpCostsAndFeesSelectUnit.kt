/*
 * Defines a stateless user event for choosing a unit under costs and fees. Because it is an object
 * there is one instance, so equality reduces to identity and the hash is a fixed constant.
 */
package com.galvedex.android.bdp.events

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public object OnUdpCostsAndFeesSelectUnit : BdpUserEvent {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUdpCostsAndFeesSelectUnit) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = -1046134860

        return result
    }

    public override fun toString(): String {
        return "OnUdpCostsAndFeesSelectUnit"
    }
}
