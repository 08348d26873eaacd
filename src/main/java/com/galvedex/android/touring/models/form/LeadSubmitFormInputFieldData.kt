/*
 * Holds one input field of a lead submit form and moves it through an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must list the fields in the same order with matching
 * encodings, so any new field goes at the same position in both.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowFormInputField
import com.galvedex.android.touring.models.components.ZgTourInputFormat

data class LeadSubmitFormInputFieldData(
    val label: String,
    val placeholder: String?,
    val validationRegex: String?,
    val isRequired: Boolean,
    val inputName: String,
    val inputFormat: ZgTourInputFormat,
    val clientSideValidationErrorMessage: String?,
    val serverSideValidationErrorMessage: String?,
    val isUserInputDisabled: Boolean,
    val value: String?,
    val numberOfLines: Int,
    val maxCharacters: Int?,
    val defaultSubmitValue: String? = null,
): SubmitFlowFormInputField {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(placeholder)
        dest.writeString(validationRegex)
        // Booleans travel as ints; the reader treats any non-zero value as true.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(inputName)
        // The enum is stored by its constant name, so renaming a constant makes valueOf on the
        // reading side throw IllegalArgumentException.
        dest.writeString(inputFormat.name)
        dest.writeString(clientSideValidationErrorMessage)
        dest.writeString(serverSideValidationErrorMessage)
        dest.writeInt(if (isUserInputDisabled) 1 else 0)
        dest.writeString(value)
        dest.writeInt(numberOfLines)
        // A 0/1 flag marks whether maxCharacters follows
        if (maxCharacters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, 200 writes 1 then 200, while null writes only 0; the reader reads the
            // flag first and then reads a second int only when the flag is non-zero.
            dest.writeInt(maxCharacters)
        }
        dest.writeString(defaultSubmitValue)
    }

    class Creator : Parcelable.Creator<LeadSubmitFormInputFieldData> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = LeadSubmitFormInputFieldData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            ZgTourInputFormat.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<LeadSubmitFormInputFieldData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadSubmitFormInputFieldData> = Creator()
    }
}
