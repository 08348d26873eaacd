/*
 * Parcels its two nested values as Parcelables in a fixed order: first the disclaimer, which must
 * be present, then the optional clickstream metadata.
 */
package com.galvedex.android.touring.models

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamMetadata

/**
 * The TCPA disclaimer shown on a lead form, with the clickstream events that go with it.
 */
data class TcpaDisclosureData(
    val telephoneConsumerProtectionActDisclaimer: DisclosureData,
    val clickstreamMetadata: TcpaCheckboxClickstreamMetadata? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The disclaimer property is non-null, so it is always written; the !! in createFromParcel
        // relies on this.
        dest.writeParcelable(telephoneConsumerProtectionActDisclaimer, flags)
        dest.writeParcelable(clickstreamMetadata, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TcpaDisclosureData> {
        /**
         * Each read passes the class loader of its own nested type, so the parcel can find that
         * type's CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): TcpaDisclosureData = TcpaDisclosureData(
            parcel.readParcelable(DisclosureData::class.java.classLoader)!!,
            parcel.readParcelable(TcpaCheckboxClickstreamMetadata::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<TcpaDisclosureData?> = arrayOfNulls(size)
    }
}
