/*
 * Holds the time-management screen's MVI state and writes it to a Parcel by hand so it can be
 * saved and restored. writeToParcel and createFromParcel must mirror each other field by field:
 * the loading flag as an int, a count followed by each selected time, a presence flag before the
 * optional time selection data, then the error as a parcelable. Any change to the order on one
 * side must be matched on the other, or later fields are read from the wrong position.
 */
package com.galvedex.android.touring.timemanagement.ui

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State definition for screen passed into screen and used for displaying tour time data
 * @param isLoading whether screen is loading
 * @param selectedTimes collection of selected [SelectedTourTimeData]
 * @param timeSelectionData nullable data for displaying the time selection
 * @param formError error of the form, if any
 */
data class TimeManagementScreenState(
    val isLoading: Boolean = true,
    val selectedTimes: List<SelectedTourTimeData> = emptyList(),
    val timeSelectionData: TimeSelectionInputData? = null,
    val formError: SubmitFlowModuleError? = null
) : GtaCoreMviState, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(selectedTimes.size)
        selectedTimes.forEach {
            // Each item writes its fields inline rather than through writeParcelable, so no class
            // name is recorded and the reader must call SelectedTourTimeData.CREATOR directly.
            it.writeToParcel(dest, flags)
        }
        if (timeSelectionData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timeSelectionData.writeToParcel(dest, flags)
        }
        dest.writeParcelable(formError, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeManagementScreenState> = object : Parcelable.Creator<TimeManagementScreenState> {
            override fun createFromParcel(parcel: Parcel): TimeManagementScreenState {
                // Any nonzero int reads as true, matching the 1 written for a loading screen.
                val isLoading = parcel.readInt() != 0
                val selectedTimesList = mutableListOf<SelectedTourTimeData>()
                val selectedTimesCount = parcel.readInt()
                repeat(selectedTimesCount) {
                    selectedTimesList.add(SelectedTourTimeData.CREATOR.createFromParcel(parcel))
                }
                // A 0 flag means null; any other value means the nested data follows immediately
                // in the parcel.
                val timeSelectionData = if (parcel.readInt() == 0) null else { TimeSelectionInputData.CREATOR.createFromParcel(parcel) }
                val error = parcel.readParcelable<SubmitFlowModuleError?>(TimeManagementScreenState::class.java.classLoader)
                return TimeManagementScreenState(isLoading, selectedTimesList, timeSelectionData, error)
            }

            override fun newArray(size: Int) = arrayOfNulls<TimeManagementScreenState?>(size)
        }
    }
}
