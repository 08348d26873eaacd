/*
 * Carries the details of a tour contact-form impression across Android `Parcel` boundaries, and
 * derives a product-type label from marketing treatments. `writeToParcel` writes the fields in a
 * fixed order, and `Creator.createFromParcel` reads them back in that same order, so adding,
 * removing or reordering a field means changing both together. Enum fields travel as their `name`
 * and are rebuilt with `valueOf`, which throws if the name no longer exists. The nullable
 * `agentPosition` travels as a presence flag followed by the value only when present.
 */
package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType
import com.galvedex.android.touring.models.ContactFormLocation

@StabilityInferred(parameters = 1)
data class ZgTourContactFormImpressionData(
    val experienceName: ZgFormLeadImpressionExperienceName,
    val contactFormLocation: ContactFormLocation,
    val contactFormVariant: String,
    val contactSubType: String? = null,
    val tourType: String? = null,
    val impressionId: String? = null,
    val productType: String? = null,
    val agentPosition: Int? = null,
) : Parcelable {

    /**
     * Rebuilds an instance from a parcel written by `writeToParcel`; the three required strings
     * are force-unwrapped, so a null there throws.
     */
    class Creator : Parcelable.Creator<ZgTourContactFormImpressionData> {
        override fun createFromParcel(parcel: Parcel): ZgTourContactFormImpressionData {
            return ZgTourContactFormImpressionData(
                experienceName = ZgFormLeadImpressionExperienceName.valueOf(parcel.readString()!!),
                contactFormLocation = parcel.readString()!!.let { ContactFormLocation.valueOf(it) },
                contactFormVariant = parcel.readString()!!,
                contactSubType = parcel.readString(),
                tourType = parcel.readString(),
                impressionId = parcel.readString(),
                productType = parcel.readString(),
                agentPosition = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ZgTourContactFormImpressionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourContactFormImpressionData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(experienceName.name)
        dest.writeString(contactFormLocation.name)
        dest.writeString(contactFormVariant)
        dest.writeString(contactSubType)
        dest.writeString(tourType)
        dest.writeString(impressionId)
        dest.writeString(productType)
        // Writes the presence flag that `createFromParcel` checks before it reads the position.
        if (agentPosition == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(agentPosition)
        }
    }
}

/**
 * Gives "Preview" only when the list contains `ZILLOW_PREVIEW`; a null list or a list without it
 * gives null.
 */
fun getProductType(marketingTreatments: List<MarketingTreatmentType>?): String? =
    if (marketingTreatments?.contains(MarketingTreatmentType.ZILLOW_PREVIEW) == true) "Preview" else null
