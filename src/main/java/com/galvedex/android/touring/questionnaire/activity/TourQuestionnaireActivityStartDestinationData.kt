/*
 * Makes the questionnaire activity's start data Parcelable by hand: writeToParcel stores its
 * single input as a parcelable, and the CREATOR reads it back using this class's class loader.
 */
package com.galvedex.android.touring.questionnaire.activity

import android.os.Parcel
import android.os.Parcelable
import com.callano.android.touring.ZgTourActivityStartDestinationData
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData

/**
 * What TourQuestionnaireActivity starts from: the questionnaire input it reads as its args.
 */
data class TourQuestionnaireActivityStartDestinationData(
    val inputData: TourQuestionnaireInputData,
) : ZgTourActivityStartDestinationData {
    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // This is the only value written, and createFromParcel must read fields in the same order,
        // so any new field needs a matching read there.
        dest.writeParcelable(inputData, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<TourQuestionnaireActivityStartDestinationData> {
        /**
         * The !! throws if the parcel holds null in the input's place, so this type cannot be
         * built without an input.
         */
        override fun createFromParcel(parcel: Parcel): TourQuestionnaireActivityStartDestinationData =
            TourQuestionnaireActivityStartDestinationData(
                inputData =
                    parcel.readParcelable(TourQuestionnaireActivityStartDestinationData::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<TourQuestionnaireActivityStartDestinationData?> = arrayOfNulls(size)
    }
}
