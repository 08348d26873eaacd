/*
 * A Parcelable record that also acts as a DomainPart. It holds a tour-eligibility flag, a
 * tour-type enum with a separate string form, and a list of availability entries. Equality and
 * hashing cover all four fields. The parcel layout is: the flag as an int, the enum's constant
 * name, the string, a count, and then each availability entry inline. The Creator reads these back
 * in the same order.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.framework.domain.DomainPart

@StabilityInferred(parameters = 0)
class ZgFormEligibilityData(
    val isTourEligible: Boolean,
    val propertyTourType: ZgFormPropertyTourType,
    val propertyTourTypeString: String,
    val availabilityList: List<ZgFormPropertyTourAvailabilityData>
) : Parcelable, DomainPart {
    override fun describeContents(): Int { return 0 }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZgFormEligibilityData) return false

        if (isTourEligible != other.isTourEligible) return false
        if (propertyTourType != other.propertyTourType) return false
        if (propertyTourTypeString != other.propertyTourTypeString) return false
        // List equality compares element by element and in order, so the same availabilities in a
        // different order make two objects unequal.
        if (availabilityList != other.availabilityList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isTourEligible.hashCode()
        result = 31 * result + propertyTourType.hashCode()
        result = 31 * result + propertyTourTypeString.hashCode()
        result = 31 * result + availabilityList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgFormEligibilityData(isTourEligible=$isTourEligible, propertyTourType=$propertyTourType, propertyTourTypeString=$propertyTourTypeString, availabilityList=$availabilityList)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isTourEligible) 1 else 0)
        // The enum is stored by its constant name. On read, valueOf throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(propertyTourType.name)
        dest.writeString(propertyTourTypeString)
        // The count comes before the entries so the reader knows how many to read. An empty list
        // writes only 0.
        dest.writeInt(availabilityList.size)
        for (d in availabilityList) {
            // Each entry writes itself directly, with no class name stored. The reader must
            // therefore call the availability CREATOR itself rather than a generic readParcelable.
            d.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ZgFormEligibilityData> {
        override fun createFromParcel(parcel: Parcel) = ZgFormEligibilityData(
            isTourEligible = parcel.readInt() != 0,
            propertyTourType = ZgFormPropertyTourType.valueOf(parcel.readString()!!),
            propertyTourTypeString = parcel.readString()!!,
            availabilityList = parcel.readInt().let { size ->
                ArrayList<ZgFormPropertyTourAvailabilityData>(size).apply {
                    // This loop mirrors the write loop and reads exactly size entries into an
                    // ArrayList sized in advance. For example, a count of 2 reads two entries, and
                    // a count of 0 gives an empty list.
                    for (i in 0 until size) {
                        add(ZgFormPropertyTourAvailabilityData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<ZgFormEligibilityData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZgFormEligibilityData> = Creator()
    }
}
