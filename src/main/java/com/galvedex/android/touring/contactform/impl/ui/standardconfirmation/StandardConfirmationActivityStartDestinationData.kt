/*
 * Carries the standard confirmation activity's start arguments through a Parcel, written and read
 * by hand. writeToParcel and createFromParcel must keep the same field order: the lead parcelable,
 * two booleans as ints, the tour type by enum name, then the referral URL.
 */
package com.galvedex.android.touring.contactform.impl.ui.standardconfirmation

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.ZgTourActivityStartDestinationData

/**
 * What [StandardConfirmationActivity] is started with: the submitted lead, the confirmation flags,
 * the tour type for analytics and the referral URL.
 */
data class StandardConfirmationActivityStartDestinationData(
    val leadSubmissionData: ZgFormLeadSubmissionData,
    val contactedPal: Boolean,
    val isTourAbcFormShown: Boolean,
    val analyticsTourType: ZgTourType?,
    val referralUrl: String?,
) : ZgTourActivityStartDestinationData {
    override fun describeContents(): Int {
        // No file descriptors are written, so the contents flags are 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(leadSubmissionData, flags)
            // Booleans are written as 1 or 0, and any non-zero value is read back as true.
            writeInt(if (contactedPal) 1 else 0)
            writeInt(if (isTourAbcFormShown) 1 else 0)
            // The tour type travels as its enum name, and a null tour type is written as a null
            // string and restored as null.
            writeString(analyticsTourType?.name)
            writeString(referralUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardConfirmationActivityStartDestinationData> =
            object : Parcelable.Creator<StandardConfirmationActivityStartDestinationData> {
                override fun createFromParcel(parcel: Parcel): StandardConfirmationActivityStartDestinationData =
                    with(parcel) {
                        // The lead is required here, so a null read throws at the !!; this class
                        // loader must be able to load its class.
                        StandardConfirmationActivityStartDestinationData(
                            readParcelable(StandardConfirmationActivityStartDestinationData::class.java.classLoader)!!,
                            readInt() != 0,
                            readInt() != 0,
                            readString()?.let { ZgTourType.valueOf(it) },
                            readString(),
                        )
                    }

                override fun newArray(size: Int): Array<StandardConfirmationActivityStartDestinationData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
