/*
 * Carries the starting settings of a submit flow through an Android Parcel. Each of the four enums
 * is written as its name string and rebuilt with valueOf. Because of this, the write order must
 * match the read order in Creator. Renaming an enum constant also makes valueOf throw for any name
 * that was written earlier.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.webview.TourWebViewData

data class InitialSubmitFlowStateData(
    val contactFormVariant: ContactFormVariant,
    val tourType: SubmitFlowTourType,
    val requestSource: SubmitFlowRequestSource,
    val requestType: SubmitFlowRequestType,
    val backupWebViewData: TourWebViewData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of fields here is the order on the wire, and createFromParcel reads the same five
     * values in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactFormVariant.name)
        dest.writeString(tourType.name)
        dest.writeString(requestSource.name)
        dest.writeString(requestType.name)
        dest.writeParcelable(backupWebViewData, flags)
    }

    class Creator : Parcelable.Creator<InitialSubmitFlowStateData> {
        /**
         * A null string for any enum fails the !! check. The backup web view data is read with
         * this class's loader and may come back null.
         */
        override fun createFromParcel(parcel: Parcel): InitialSubmitFlowStateData =
            InitialSubmitFlowStateData(
                ContactFormVariant.valueOf(parcel.readString()!!),
                SubmitFlowTourType.valueOf(parcel.readString()!!),
                SubmitFlowRequestSource.valueOf(parcel.readString()!!),
                SubmitFlowRequestType.valueOf(parcel.readString()!!),
                parcel.readParcelable(InitialSubmitFlowStateData::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<InitialSubmitFlowStateData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitialSubmitFlowStateData> = Creator()
    }
}
