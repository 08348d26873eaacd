/*
 * Describes a submit-flow CTA button, with a label, an optional action and an optional click
 * event, and parcels them by hand. writeToParcel and Creator.createFromParcel handle label, then
 * action, then event in that order, and CREATOR exposes the creator to the platform.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class SubmitFlowCtaButtonData(
    val label: String,
    val action: SubmitFlowCtaAction?,
    val onClickEvent: SubmitFlowClickstreamEvent?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(label)
        // writeParcelable stores the concrete subclass name of the sealed action. This lets
        // readParcelable below choose the CREATOR of CallPhoneNumberCtaAction or
        // LaunchUrlCtaAction.
        dest.writeParcelable(action, flags)
        // 0 marks null. 1 is followed by the event's fields inline, which
        // the event's Parcelize creator reads back directly.
        if (onClickEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            onClickEvent.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowCtaButtonData> = Creator()
    }

    class Creator : Parcelable.Creator<SubmitFlowCtaButtonData> {
        override fun createFromParcel(parcel: Parcel) =
            SubmitFlowCtaButtonData(
                parcel.readString()!!,
                parcel.readParcelable(SubmitFlowCtaButtonData::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<SubmitFlowClickstreamEvent>().createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<SubmitFlowCtaButtonData>(size)
    }
}
