/*
 * Bundles the four form-data objects a tour-upgrade flow starts from into one Parcelable
 * start-destination value. writeToParcel writes the fields in declaration order, and CREATOR reads
 * them back in that same order, so the two sequences must stay aligned.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.ZgTourActivityStartDestinationData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

data class TourUpgradeStartDestinationData(
    val contactAgentFormData: ZgFormContactAgentFormData,
    val contactFormData: ZgFormContactFormData,
    val tourUpgradeLeadData: ZgFormLeadSubmissionData,
    val postLeadData: ZgTourFormStandardPostLeadData,
) : ZgTourActivityStartDestinationData {
    /**
     * Returns 0, so no field is flagged as carrying file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as a nested Parcelable, so adding, removing or reordering a field here
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(contactAgentFormData, flags)
            writeParcelable(contactFormData, flags)
            writeParcelable(tourUpgradeLeadData, flags)
            writeParcelable(postLeadData, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourUpgradeStartDestinationData> =
            object : Parcelable.Creator<TourUpgradeStartDestinationData> {
                override fun createFromParcel(parcel: Parcel): TourUpgradeStartDestinationData =
                    with(parcel) {
                        // Each nested type is resolved with this class's class loader. The !!
                        // makes a null entry throw rather than build a partly empty object.
                        TourUpgradeStartDestinationData(
                            readParcelable(TourUpgradeStartDestinationData::class.java.classLoader)!!,
                            readParcelable(TourUpgradeStartDestinationData::class.java.classLoader)!!,
                            readParcelable(TourUpgradeStartDestinationData::class.java.classLoader)!!,
                            readParcelable(TourUpgradeStartDestinationData::class.java.classLoader)!!,
                        )
                    }

                // Returns an array of the given size with every slot null, as the Creator contract
                // expects.
                override fun newArray(size: Int): Array<TourUpgradeStartDestinationData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
