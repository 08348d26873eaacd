/*
 * Models an in-progress resource entry of a journey plan. It supplies the resource interface's
 * title, description, analytics tag and URL, plus an optional icon and the shouldShowAbad flag.
 * The Parcel layout is four strings in the order title, description, analyticsTag, url, then an
 * int presence flag followed by the icon's enum name only when present, then the boolean as 1 or
 * 0. createFromParcel consumes the same sequence. This is the same scheme the carousel highlighted
 * stage uses, without the progress field.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanInProgressResource(
    val title: String,
    val description: String,
    override val analyticsTag: String,
    override val url: String,
    val iconType: ZgIlluminateIcon?,
    val shouldShowAbad: Boolean,
) : ZgIlluminateJourneyPlanResource, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(analyticsTag)
        parcel.writeString(url)
        // A 0 means no name string follows, and the reader then returns null without calling
        // readString.
        parcel.writeInt(if (iconType != null) 1 else 0)
        iconType?.apply {
            parcel.writeString(iconType.name)
        }
        // Any nonzero int read back becomes true.
        parcel.writeInt(if (shouldShowAbad) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanInProgressResource> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanInProgressResource {
            // The four strings are passed in write order. All four have the same type, so swapping
            // two would silently exchange their values instead of failing.
            return ZgIlluminateJourneyPlanInProgressResource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) { ZgIlluminateIcon.valueOf(parcel.readString()!!) } else { null },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanInProgressResource?> {
            return arrayOfNulls(size)
        }
    }
}
