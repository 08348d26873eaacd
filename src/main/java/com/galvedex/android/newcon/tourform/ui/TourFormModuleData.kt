/*
 * Bundles a zpid, form variant, entry data and tour type into one Parcelable. Enums are written by
 * name and rebuilt with valueOf, so reads must follow the write order exactly.
 */
package com.galvedex.android.newcon.tourform.ui

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.domain.TourType

data class TourFormModuleData(
    val zpid: Int,
    val variant: TourFormVariant,
    val entryTourFormData: EntryTourFormData,
    val tourType: TourType,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(zpid)
        writeString(variant.name)
        // The entry data is written inline into the same parcel, so the creator reads it back in
        // place between the two names.
        entryTourFormData.writeToParcel(dest, flags)
        writeString(tourType.name)
    }

    companion object CREATOR : Parcelable.Creator<TourFormModuleData> {
        override fun createFromParcel(parcel: Parcel): TourFormModuleData = parcel.run {
            val zpid = readInt()
            val variant = readString()
            val entryTourFormData = EntryTourFormData.createFromParcel(this)
            val tourType = readString()
            TourFormModuleData(
                zpid = zpid,
                variant = TourFormVariant.valueOf(variant!!),
                entryTourFormData = entryTourFormData,
                tourType = TourType.valueOf(tourType!!)
            )
        }

        override fun newArray(size: Int): Array<TourFormModuleData?> = arrayOfNulls(size)
    }
}
