/*
 * Models the details of a journey plan: a title, a move goal and an ordered list of stages, built
 * by Moshi or restored from a Parcel. The goal is stored by enum name. The stages are stored as a
 * count followed by each stage through writeParcelable, which records each concrete class, so
 * different JourneyPlanDetailsStage implementations can share one list. Reading mirrors this order
 * exactly.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanDetails(
    val detailsTitle: String,
    val goal: ZgIlluminateMoveGoal,
    val stages: List<JourneyPlanDetailsStage>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailsTitle)
        parcel.writeString(goal.name)
        // The count tells the reader how many readParcelable calls to make. For example, three
        // stages write int 3 and then three parcelables.
        parcel.writeInt(stages.size)
        stages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanDetails {
            val detailsTitle = parcel.readString()!!
            val goal = ZgIlluminateMoveGoal.valueOf(parcel.readString()!!)
            val stagesSize = parcel.readInt()
            return ZgIlluminateJourneyPlanDetails(
                detailsTitle,
                goal,
                ArrayList<JourneyPlanDetailsStage?>(stagesSize).apply {
                    repeat(stagesSize) {
                        // This class's class loader is passed so the recorded stage class names
                        // can be resolved when reading.
                        add(parcel.readParcelable(ZgIlluminateJourneyPlanDetails::class.java.classLoader))
                    }
                } as List<JourneyPlanDetailsStage>
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanDetails?> {
            return arrayOfNulls(size)
        }
    }
}
