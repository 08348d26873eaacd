/*
 * Carries the submit-flow input to the activity as a hand-written Parcelable. writeToParcel writes
 * the single inputData parcelable, and CREATOR reads it back with this class's class loader.
 */
package com.galvedex.android.touring.submitflow.ui.activity

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.callano.android.touring.ZgTourActivityStartDestinationData

data class SubmitFlowActivityStartDestinationData(
    val inputData: SubmitFlowInputData,
) : ZgTourActivityStartDestinationData {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // This is the only value written, and createFromParcel reads it back as the one value.
        dest.writeParcelable(inputData, flags)
    }

    companion object CREATOR : Parcelable.Creator<SubmitFlowActivityStartDestinationData> {
        override fun createFromParcel(parcel: Parcel): SubmitFlowActivityStartDestinationData =
            SubmitFlowActivityStartDestinationData(
                inputData =
                    parcel.readParcelable(SubmitFlowActivityStartDestinationData::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<SubmitFlowActivityStartDestinationData?> = arrayOfNulls(size)
    }
}
