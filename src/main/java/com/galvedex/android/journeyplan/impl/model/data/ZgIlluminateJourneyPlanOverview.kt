/*
 * Holds the journey plan overview: a title, the move goal, an optional change-plan module and the
 * carousel stages. Moshi builds it from JSON and Android passes it through a Parcel. writeToParcel
 * fixes the order that Creator.createFromParcel reads back: title, goal name, a 0/1 flag and then
 * the module, a stage count, and each stage.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanOverview(
    val overviewTitle: String,
    val goal: ZgIlluminateMoveGoal,
    val changePlanModule: ZgIlluminateChangePlanData?,
    val overviewStages: List<JourneyPlanCarouselStage>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(overviewTitle)
        dest.writeString(goal.name)
        // The flag tells the reader whether module data follows. A 0 means null, and nothing more
        // is written for the module.
        if (changePlanModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            changePlanModule.writeToParcel(dest, flags)
        }
        dest.writeInt(overviewStages.size)
        for (stage in overviewStages) {
            // writeParcelable records each stage's class name, so stages of different concrete
            // types come back as those types.
            dest.writeParcelable(stage, flags)
        }
    }

    class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanOverview> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanOverview {
            val title = parcel.readString()!!
            val goal = ZgIlluminateMoveGoal.valueOf(parcel.readString()!!)
            val changePlanModule = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<ZgIlluminateChangePlanData>().createFromParcel(parcel)
            }
            val overviewStagesSize = parcel.readInt()
            // Entries are added as read, including nulls
            val stages = ArrayList<JourneyPlanCarouselStage?>(overviewStagesSize)
            for (i in 0 until overviewStagesSize) {
                stages.add(
                    parcel.readParcelable<JourneyPlanCarouselStage>(
                        ZgIlluminateJourneyPlanOverview::class.java.classLoader
                    )
                )
            }
            @Suppress("UNCHECKED_CAST")
            return ZgIlluminateJourneyPlanOverview(
                title,
                goal,
                changePlanModule,
                stages as List<JourneyPlanCarouselStage>
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanOverview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanOverview> = Creator()
    }
}
