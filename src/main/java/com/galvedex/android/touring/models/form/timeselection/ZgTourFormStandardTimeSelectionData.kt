/*
 * Holds the timing choice from the standard tour time selection (virtual or not, the chosen
 * date-time text and the contact details) and carries it across a Parcel by hand. writeToParcel
 * and the nested Creator must agree on field order: an int flag, then the string, then the contact
 * data inline. equals and hashCode both use the same three fields, so equal instances also hash
 * alike.
 */
package com.galvedex.android.touring.models.form.timeselection

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import kotlinx.parcelize.parcelableCreator

/**
 * Data to determine timing for the tour.
 */
@StabilityInferred(parameters = 0)
class ZgTourFormStandardTimeSelectionData(
    val isWantingVirtualTour: Boolean,
    val selectedDateTime: String,
    val contactFormData: ZgFormContactFormData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; the Creator treats any nonzero int as true.
        dest.writeInt(if (isWantingVirtualTour) 1 else 0)
        // The Creator reads this back with !!, so it relies on the property being non-null when
        // written.
        dest.writeString(selectedDateTime)
        // The contact data is written inline with no type marker, so it is read back through
        // ZgFormContactFormData's creator directly.
        contactFormData.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ZgTourFormStandardTimeSelectionData) {
            return false
        }

        if (isWantingVirtualTour != other.isWantingVirtualTour) {
            return false
        }
        if (selectedDateTime != other.selectedDateTime) {
            return false
        }
        if (contactFormData != other.contactFormData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = isWantingVirtualTour.hashCode()
        result = 31 * result + selectedDateTime.hashCode()
        result = 31 * result + contactFormData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgTourFormStandardTimeSelectionData(" +
            "isWantingVirtualTour=$isWantingVirtualTour, " +
            "selectedDateTime=$selectedDateTime, " +
            "contactFormData=$contactFormData)"
    }

    class Creator : Parcelable.Creator<ZgTourFormStandardTimeSelectionData> {
        override fun createFromParcel(parcel: Parcel): ZgTourFormStandardTimeSelectionData {
            // Reads in exactly the order writeToParcel writes; changing either side alone would
            // misread every later value in the parcel.
            return ZgTourFormStandardTimeSelectionData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcelableCreator<ZgFormContactFormData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZgTourFormStandardTimeSelectionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourFormStandardTimeSelectionData> = Creator()
    }
}
