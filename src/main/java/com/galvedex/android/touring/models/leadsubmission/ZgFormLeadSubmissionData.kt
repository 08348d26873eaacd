/*
 * Flattens a tour or contact lead submission into an Android Parcel and rebuilds it, so it can
 * travel between components. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Nullable fields are preceded by
 * an int presence flag. Adding, removing or reordering a field means changing both methods
 * together, or every later read will be misaligned.
 */
package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

@StabilityInferred(parameters = 0)
data class ZgFormLeadSubmissionData(
    val loginMemento: String?,
    val zuid: String?,
    val ssid: String?,
    val sid: String?,
    val zpid: Int,
    val propertyData: ZgFormPropertyData,
    val isWantingVirtualTour: Boolean?,
    val tourTime: String?,
    val tourTimes: List<String>?,
    val contactFormSubmissionData: ZgFormContactFormSubmissionData,
    val delayData: ZgFormDelayData?,
    val leadInfoData: ZgFormLeadInfoData,
    val domainUrl: String,
    val qualifyingQuestions: ZgFormQualifyingQuestions?,
    val bethId: String?,
    val impressionData: ZgTourContactFormImpressionData,
    val isTouringLead: Boolean,
    val agentInfo: ZgFormAgentInfo?,
    val wantsOtherAgent: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgFormLeadSubmissionData> = Creator()
    }

    class Creator : Parcelable.Creator<ZgFormLeadSubmissionData> {
        /**
         * Each nullable Boolean or nested object reads its presence int first and only then its
         * value, matching the flags writeToParcel emits. The double-bang reads assume the writer
         * always stored the non-null parcelables and domainUrl.
         */
        override fun createFromParcel(parcel: Parcel): ZgFormLeadSubmissionData = ZgFormLeadSubmissionData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable<ZgFormPropertyData>(ZgFormLeadSubmissionData::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readParcelable<ZgFormContactFormSubmissionData>(ZgFormLeadSubmissionData::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else ZgFormDelayData.CREATOR.createFromParcel(parcel),
            ZgFormLeadInfoData.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ZgFormQualifyingQuestions.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            ZgTourContactFormImpressionData.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ZgFormAgentInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Only allocates a null-filled array of the requested size, which the Parcelable contract
         * uses for typed arrays.
         */
        override fun newArray(size: Int): Array<ZgFormLeadSubmissionData?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because the class declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginMemento)
        dest.writeString(zuid)
        dest.writeString(ssid)
        dest.writeString(sid)
        dest.writeInt(zpid)
        // writeParcelable records the object's class along with its data, which is why the reader
        // uses readParcelable with this class's loader.
        dest.writeParcelable(propertyData, flags)
        // A nullable Boolean takes one int when null (0) and two ints otherwise. For example,
        // false is written as 1 then 0, and true as 1 then 1.
        if (isWantingVirtualTour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isWantingVirtualTour) 1 else 0)
        }
        dest.writeString(tourTime)
        dest.writeStringList(tourTimes)
        dest.writeParcelable(contactFormSubmissionData, flags)
        // Nested objects are written inline through their own writeToParcel, so the reader must
        // call the matching CREATOR directly after the 1 flag.
        if (delayData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            delayData.writeToParcel(dest, flags)
        }
        // Non-null nested objects get no presence flag, so the reader consumes their fields
        // immediately.
        leadInfoData.writeToParcel(dest, flags)
        dest.writeString(domainUrl)
        if (qualifyingQuestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qualifyingQuestions.writeToParcel(dest, flags)
        }
        dest.writeString(bethId)
        impressionData.writeToParcel(dest, flags)
        dest.writeInt(if (isTouringLead) 1 else 0)
        if (agentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agentInfo.writeToParcel(dest, flags)
        }
        // This defaulted field is written last, so it must also be the last value the reader
        // consumes.
        if (wantsOtherAgent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (wantsOtherAgent) 1 else 0)
        }
    }

}
