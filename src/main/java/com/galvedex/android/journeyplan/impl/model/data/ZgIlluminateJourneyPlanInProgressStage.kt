/*
 * Holds one in-progress journey plan stage (its type, title, description and resources), which
 * Moshi builds from JSON and Android passes through a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same order: the type name, title, description, a resource
 * count, then each resource.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanInProgressStage(
    val type: ZgIlluminateJourneyPlanStageType,
    val title: String,
    val description: String,
    val resources: List<ZgIlluminateJourneyPlanInProgressResource>
) : JourneyPlanDetailsStage, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes in by name, so on read, valueOf throws for a name that no constant has.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(description)
        // The count lets the reader loop exactly that often. For example, 2 means two resource
        // records follow.
        dest.writeInt(resources.size)
        for (resource in resources) {
            resource.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanInProgressStage> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanInProgressStage {
            // A null string read here throws at the !! check.
            val stageType = ZgIlluminateJourneyPlanStageType.valueOf(parcel.readString()!!)
            val stageTitle = parcel.readString()!!
            val stageDescription = parcel.readString()!!
            val resourceSize = parcel.readInt()
            val resources = mutableListOf<ZgIlluminateJourneyPlanInProgressResource>()
            for (i in 0 until resourceSize) {
                resources.add(ZgIlluminateJourneyPlanInProgressResource.CREATOR.createFromParcel(parcel))
            }
            return ZgIlluminateJourneyPlanInProgressStage(
                stageType,
                stageTitle,
                stageDescription,
                resources
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanInProgressStage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanInProgressStage> = Creator()
    }
}
