/*
 * Models what a submit-flow call-to-action can do: dial a phone number or open a URL. Each
 * subclass parcels its single nullable string and exposes its own CREATOR, while the sealed parent
 * declares none. A value typed as the parent is therefore restored only when it is written with
 * writeParcelable, which records the concrete class name used to pick the matching creator.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class SubmitFlowCtaAction : Parcelable {

    @StabilityInferred(parameters = 1)
    data class CallPhoneNumberCtaAction(
        val phoneNumber: String?
    ) : SubmitFlowCtaAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Only the phone number is written, and readString returns null when null was written,
            // so a missing number survives the round trip.
            dest.writeString(phoneNumber)
        }

        class Creator : Parcelable.Creator<CallPhoneNumberCtaAction> {
            override fun createFromParcel(parcel: Parcel) =
                CallPhoneNumberCtaAction(
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<CallPhoneNumberCtaAction>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CallPhoneNumberCtaAction> = Creator()
        }
    }

    @StabilityInferred(parameters = 1)
    data class LaunchUrlCtaAction(
        val url: String?
    ) : SubmitFlowCtaAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Mirrors the call action: one string, read back by the creator below from the same
            // slot.
            dest.writeString(url)
        }

        class Creator : Parcelable.Creator<LaunchUrlCtaAction> {
            override fun createFromParcel(parcel: Parcel) =
                LaunchUrlCtaAction(
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<LaunchUrlCtaAction>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchUrlCtaAction> = Creator()
        }
    }
}
