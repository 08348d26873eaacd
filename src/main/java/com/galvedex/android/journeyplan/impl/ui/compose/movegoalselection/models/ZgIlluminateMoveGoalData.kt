/*
 * Pairs a move goal with its display title and makes it both Moshi-serialisable and Parcelable,
 * writing the enum by name and the title as plain strings.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

@JsonClass(generateAdapter = true)
data class ZgIlluminateMoveGoalData(
    val goal: ZgIlluminateMoveGoal,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name; `createFromParcel` must read the fields back in this same order.
        parcel.writeString(goal.name)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<ZgIlluminateMoveGoalData> {
        /**
         * Reads the goal, then the title, in write order. A null string makes `!!` throw, and an
         * unknown name makes `valueOf` throw.
         */
        override fun createFromParcel(parcel: Parcel): ZgIlluminateMoveGoalData {
            return ZgIlluminateMoveGoalData(
                goal = ZgIlluminateMoveGoal.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateMoveGoalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateMoveGoalData> = Creator()
    }
}
