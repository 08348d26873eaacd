/*
 * Models one highlighted stage of a journey-plan carousel. Moshi builds it from JSON through a
 * generated adapter, and a hand-written Parcel format carries it between Android components.
 * writeToParcel writes four strings, then each optional field as an int presence flag (1 or 0)
 * followed by its value only when present, then the boolean as an int. createFromParcel reads the
 * same fields in the same order. The nested progress state is written and read through its own
 * writeToParcel and CREATOR, not writeParcelable, so no class name is stored for it.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanCarouselHighlightedStage(
    val title: String,
    val description: String,
    val ctaUrl: String,
    val analyticsTag: String,
    val iconType: ZgIlluminateIcon?,
    val progress: ZgIlluminateJourneyPlanHighlightedProgressState?,
    val shouldShowAbad: Boolean,
) : JourneyPlanCarouselStage, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(ctaUrl)
        parcel.writeString(analyticsTag)

        // A null icon writes only 0, and the reader then skips the readString. A present icon is
        // stored by enum name, so valueOf on read throws if that name no longer matches a
        // constant.
        parcel.writeInt(if (iconType != null) 1 else 0)
        iconType?.apply {
            parcel.writeString(iconType.name)
        }

        // The progress state's fields follow the flag directly, so the reader must call that
        // class's CREATOR itself rather than readParcelable.
        parcel.writeInt(if (progress != null) 1 else 0)
        progress?.apply {
            progress.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (shouldShowAbad) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanCarouselHighlightedStage> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanCarouselHighlightedStage {
            // Arguments are read in exactly the write order because a Parcel is consumed
            // sequentially. The !! hold because the four non-null String properties were written
            // first.
            return ZgIlluminateJourneyPlanCarouselHighlightedStage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) { ZgIlluminateIcon.valueOf(parcel.readString()!!) } else { null },
                if (parcel.readInt() != 0) { ZgIlluminateJourneyPlanHighlightedProgressState.createFromParcel(parcel) } else { null },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanCarouselHighlightedStage?> {
            return arrayOfNulls(size)
        }
    }
}
