/*
 * A Parcelable holder of four tour feature flags. The nested Creator rebuilds it and is exposed
 * through the CREATOR field that Android looks up. The parcel carries only four untagged ints, so
 * createFromParcel must read them in exactly the order writeToParcel writes them.
 */
package com.galvedex.android.touring.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LegacyTourFeatureFlags(
    val isDefaultTourFormEnabled: Boolean,
    val isDirectConnectV2TouringEnabled: Boolean,
    val isDirectConnectV2ContactAgentEnabled: Boolean,
    val isContactAgentFormUnificationEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (isDefaultTourFormEnabled) 1 else 0)
        dest.writeInt(if (isDirectConnectV2TouringEnabled) 1 else 0)
        dest.writeInt(if (isDirectConnectV2ContactAgentEnabled) 1 else 0)
        dest.writeInt(if (isContactAgentFormUnificationEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<LegacyTourFeatureFlags> {
        override fun createFromParcel(parcel: Parcel) = LegacyTourFeatureFlags(
            isDefaultTourFormEnabled = parcel.readInt() != 0,
            isDirectConnectV2TouringEnabled = parcel.readInt() != 0,
            isDirectConnectV2ContactAgentEnabled = parcel.readInt() != 0,
            isContactAgentFormUnificationEnabled = parcel.readInt() != 0
        )

        /**
         * Android uses this to size typed arrays. It returns an array with every slot null.
         */
        override fun newArray(size: Int): Array<LegacyTourFeatureFlags?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LegacyTourFeatureFlags> = Creator()
    }
}
