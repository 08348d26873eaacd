/*
 * Turns a lead-submit form's text, disclaimer attributes, input fields, checkboxes, button and
 * disclosure data into a flat Parcel stream and back. writeToParcel writes a fixed sequence of
 * values and createFromParcel reads that same sequence. Lists are written as a count followed by
 * their items. Nullable nested objects are preceded by a 0/1 presence flag. A nested type's
 * CtaButtonData is restored through its own createFromParcel, so its order must match too.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.CheckboxData.TcpaCheckboxData
import com.galvedex.android.touring.models.TcpaDisclosureData
import com.galvedex.android.submitflow.repo.models.SubmitFlowFieldSetData

data class LeadSubmitFormData(
    val title: String,
    val heading: String?,
    val subheading: String?,
    val headingIcon: String?,
    val submitButtonText: String,
    val disclosureText: String?,
    val disclaimerText: String?,
    val disclaimerAttributes: List<ContactFormTextAttributeData>,
    val inputFields: List<LeadSubmitFormInputFieldData>,
    val financingCheckboxData: FinancingCheckboxData,
    val tcpaCheckboxData: TcpaCheckboxData?,
    val ctaButton: CtaButtonData?,
    val tcpa: TcpaDisclosureData?,
    val fieldSets: List<SubmitFlowFieldSetData>? = null,
    val isCxnInZimForm: Boolean? = null,
) : Parcelable {

    /**
     * Any change to the order or type of a write here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(heading)
        parcel.writeString(subheading)
        parcel.writeString(headingIcon)
        parcel.writeString(submitButtonText)
        parcel.writeString(disclosureText)
        parcel.writeString(disclaimerText)
        // The size prefix tells the reader how many items follow. For example, two attributes give
        // 2 and then two parcelables, and the reader then runs repeat(2).
        parcel.writeInt(disclaimerAttributes.size)
        // writeParcelable records each item's class name, so the reader can use readParcelable
        // with a class loader.
        disclaimerAttributes.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(inputFields.size)
        // These are written without a class name, so the reader must call the
        // LeadSubmitFormInputFieldData creator directly.
        inputFields.forEach { it.writeToParcel(parcel, flags) }
        financingCheckboxData.writeToParcel(parcel, flags)
        // Nullable fields are preceded by a 0/1 presence flag
        if (tcpaCheckboxData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tcpaCheckboxData.writeToParcel(parcel, flags)
        }
        if (ctaButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ctaButton.writeToParcel(parcel, flags)
        }
        if (tcpa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tcpa.writeToParcel(parcel, flags)
        }
        // writeList and writeValue tag each value with its type, so null and non-null lists and
        // Booleans both decode without a separate flag.
        parcel.writeList(fieldSets)
        parcel.writeValue(isCxnInZimForm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadSubmitFormData> {
        override fun createFromParcel(parcel: Parcel): LeadSubmitFormData {
            return LeadSubmitFormData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                mutableListOf<ContactFormTextAttributeData>().also { disclaimerAttributes ->
                    repeat(parcel.readInt()) {
                        // A null disclaimer entry would throw a NullPointerException on this line.
                        disclaimerAttributes.add(parcel.readParcelable(LeadSubmitFormData::class.java.classLoader)!!)
                    }
                },
                mutableListOf<LeadSubmitFormInputFieldData>().also { inputFields ->
                    repeat(parcel.readInt()) {
                        inputFields.add(LeadSubmitFormInputFieldData.CREATOR.createFromParcel(parcel))
                    }
                },
                FinancingCheckboxData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TcpaCheckboxData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CtaButtonData.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TcpaDisclosureData.CREATOR.createFromParcel(parcel),
                @Suppress("UNCHECKED_CAST")
                parcel.readArrayList(LeadSubmitFormData::class.java.classLoader) as List<SubmitFlowFieldSetData>?,
                parcel.readValue(LeadSubmitFormData::class.java.classLoader) as Boolean?,
            )
        }

        override fun newArray(size: Int): Array<LeadSubmitFormData?> {
            return arrayOfNulls(size)
        }
    }
}
