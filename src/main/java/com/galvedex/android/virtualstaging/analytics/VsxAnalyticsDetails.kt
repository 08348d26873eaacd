/*
 * Carries the home map item and the analytics entry point across Android parcels. writeToParcel
 * writes the item as a Serializable and then the entry point string, and Creator reads them back
 * in that same order.
 */
package com.galvedex.android.virtualstaging.analytics

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class VsxAnalyticsDetails(
    val homeMapItem: HomeMapItem? = null,
    val analyticsEntryPoint: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(homeMapItem)
        dest.writeString(analyticsEntryPoint)
    }

    class Creator : Parcelable.Creator<VsxAnalyticsDetails> {
        override fun createFromParcel(parcel: Parcel): VsxAnalyticsDetails {
            // The non-null assertion holds because analyticsEntryPoint is non-null, so
            // writeToParcel always writes a real string in the second slot.
            return VsxAnalyticsDetails(
                parcel.readSerializable() as HomeMapItem?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VsxAnalyticsDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VsxAnalyticsDetails> = Creator()
    }
}
