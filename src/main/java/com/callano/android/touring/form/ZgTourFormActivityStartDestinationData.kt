/*
 * Carries the tour form data and an optional standard time selection into the form activity
 * through a Parcel, with reads in createFromParcel mirroring the write order.
 */
package com.callano.android.touring.form

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.touring.ZgTourActivityStartDestinationData

internal data class ZgTourFormActivityStartDestinationData(
    val tourFormData: ZgTourFormData,
    val standardTourContactData: ZgTourFormStandardTimeSelectionData? = null
) : ZgTourActivityStartDestinationData, Parcelable {
    /**
     * A return of 0 declares that no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: tourFormData first, then
     * standardTourContactData, which may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tourFormData, flags)
        dest.writeParcelable(standardTourContactData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourFormActivityStartDestinationData> = Creator()
    }

    class Creator : Parcelable.Creator<ZgTourFormActivityStartDestinationData> {
        override fun createFromParcel(parcel: Parcel): ZgTourFormActivityStartDestinationData {
            // The !! throws NullPointerException if the parcel holds a null tourFormData. The
            // second value may be read back as null.
            return ZgTourFormActivityStartDestinationData(
                parcel.readParcelable<ZgTourFormData>(ZgTourFormActivityStartDestinationData::class.java.classLoader)!!,
                parcel.readParcelable(ZgTourFormActivityStartDestinationData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ZgTourFormActivityStartDestinationData?> {
            return arrayOfNulls(size)
        }
    }
}
