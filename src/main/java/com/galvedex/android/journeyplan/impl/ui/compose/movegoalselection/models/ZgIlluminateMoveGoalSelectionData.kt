/*
 * Holds the title, description and goal options for move goal selection, and flattens them into a
 * Parcel with the goal count written before the goals.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ZgIlluminateMoveGoalSelectionData(
    val title: String,
    val description: String,
    val goals: List<ZgIlluminateMoveGoalData>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(goals.size)
        // Each goal is written without a type header, so the reader must call
        // `ZgIlluminateMoveGoalData.CREATOR` directly. Two goals give: title, description, 2,
        // name, title, name, title.
        goals.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<ZgIlluminateMoveGoalSelectionData> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateMoveGoalSelectionData {
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val goalsSize = parcel.readInt()
            val goals = ArrayList<ZgIlluminateMoveGoalData>(goalsSize)
            // Reads exactly `goalsSize` goals in order; a count of zero yields an empty list.
            repeat(goalsSize) {
                goals.add(ZgIlluminateMoveGoalData.CREATOR.createFromParcel(parcel))
            }
            return ZgIlluminateMoveGoalSelectionData(title, description, goals)
        }

        override fun newArray(size: Int): Array<ZgIlluminateMoveGoalSelectionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateMoveGoalSelectionData> = Creator()
    }
}
