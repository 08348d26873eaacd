package com.galvedex.android.showcase.module.demolistings

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Identifies a showcase demo listing opened from a deep link: the demo's name and the link's url.
 * Its parcel form is the two strings, in that order.
 */
data class ShowcaseDemoMappableItemID(
    val demoName: String,
    val url: String,
) : MappableItemID() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(demoName)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowcaseDemoMappableItemID> {
            override fun createFromParcel(parcel: Parcel): ShowcaseDemoMappableItemID =
                ShowcaseDemoMappableItemID(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<ShowcaseDemoMappableItemID?> = arrayOfNulls(size)
        }
    }
}
