/*
 * Carries the values entered in a property lead submit form and lets Android pass them between
 * components through a Parcel. writeToParcel writes the seven fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The CREATOR field is what the platform looks up to rebuild an instance.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData

@StabilityInferred(parameters = 0)
data class PropertyLeadSubmitFormInputData(
    val email: String,
    val financingCheckbox: FinancingCheckboxData?,
    val message: String?,
    val name: String?,
    val phoneNumber: String?,
    val isCxnInZimForm: Boolean? = null,
    val shareUserPhoneNumberWithAgent: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The field order here is the parcel layout: email, financing checkbox, message, name,
        // phone, then the two flags. Reordering any write shifts every later read.
        dest.writeString(email)
        dest.writeParcelable(financingCheckbox, flags)
        dest.writeString(message)
        dest.writeString(name)
        dest.writeString(phoneNumber)
        // writeValue stores a type tag with the value, so a null Boolean comes back as null rather
        // than false.
        dest.writeValue(isCxnInZimForm)
        dest.writeValue(shareUserPhoneNumberWithAgent)
    }

    class Creator : Parcelable.Creator<PropertyLeadSubmitFormInputData> {
        override fun createFromParcel(parcel: Parcel): PropertyLeadSubmitFormInputData =
            PropertyLeadSubmitFormInputData(
                email = parcel.readString()!!,
                financingCheckbox = parcel.readParcelable<FinancingCheckboxData>(PropertyLeadSubmitFormInputData::class.java.classLoader),
                message = parcel.readString(),
                name = parcel.readString(),
                phoneNumber = parcel.readString(),
                isCxnInZimForm = parcel.readValue(PropertyLeadSubmitFormInputData::class.java.classLoader) as Boolean?,
                shareUserPhoneNumberWithAgent = parcel.readValue(PropertyLeadSubmitFormInputData::class.java.classLoader) as Boolean?,
            )

        override fun newArray(size: Int): Array<PropertyLeadSubmitFormInputData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyLeadSubmitFormInputData> = Creator()
    }
}
