/*
 * Checkbox models for a lead form, each parcelled by hand: writeToParcel writes the fields in a
 * fixed order, and the CREATOR companion reads them back in exactly that order. Booleans travel as
 * ints (1 for true, and any nonzero read gives true), enums travel by name and are restored with
 * valueOf, and clickstream metadata is written as a Parcelable only if it is one.
 */
package com.galvedex.android.touring.models

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamMetadata
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamMetadata

/**
 * A checkbox shown on a lead submit form.
 */
sealed class CheckboxData : Parcelable {

    /**
     * The financing checkbox; [FinanceType.NONE] means none is shown.
     */
    data class FinancingCheckboxData(
        val isCheckboxChecked: Boolean = false,
        val financeCheckboxType: FinanceType = FinanceType.NONE,
        val checkboxLabelText: String? = null,
        val leadFieldName: String? = null,
        val source: FinanceCheckboxSource = FinanceCheckboxSource.GQL,
        val initialClickstreamMetadata: FinanceCheckboxClickstreamMetadata? = null,
    ) : CheckboxData() {

        /**
         * The write order must match the read order in createFromParcel, so a new field has to go
         * in at the same position in both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isCheckboxChecked) 1 else 0)
            // The enum goes by name, so renaming a FinanceType constant makes valueOf throw on
            // parcels written under the old name.
            dest.writeString(financeCheckboxType.name)
            dest.writeString(checkboxLabelText)
            dest.writeString(leadFieldName)
            dest.writeString(source.name)
            // If the metadata is null or not a Parcelable, null is written and it reads back as
            // null.
            dest.writeParcelable(initialClickstreamMetadata as? Parcelable, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FinancingCheckboxData> {
            /**
             * The !! calls on the enum names hold because both enum fields are non-null and are
             * always written.
             */
            override fun createFromParcel(parcel: Parcel): FinancingCheckboxData = FinancingCheckboxData(
                parcel.readInt() != 0,
                FinanceType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                FinanceCheckboxSource.valueOf(parcel.readString()!!),
                parcel.readParcelable<Parcelable>(FinancingCheckboxData::class.java.classLoader) as? FinanceCheckboxClickstreamMetadata,
            )

            override fun newArray(size: Int): Array<FinancingCheckboxData?> = arrayOfNulls(size)
        }
    }

    /**
     * The TCPA consent checkbox.
     */
    data class TcpaCheckboxData(
        val isCheckedInitialState: Boolean = false,
        val label: String? = null,
        val isRequired: Boolean = false,
        val clientSideValidationErrorMessage: String? = null,
        val clickstreamInputName: String? = null,
        val clickstreamData: TcpaCheckboxClickstreamMetadata? = null,
    ) : CheckboxData() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The same 1/0 encoding applies to isRequired two writes later; the two ints must stay
            // in this order.
            dest.writeInt(if (isCheckedInitialState) 1 else 0)
            dest.writeString(label)
            dest.writeInt(if (isRequired) 1 else 0)
            dest.writeString(clientSideValidationErrorMessage)
            dest.writeString(clickstreamInputName)
            dest.writeParcelable(clickstreamData as? Parcelable, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TcpaCheckboxData> {
            /**
             * Mirrors TcpaCheckboxData.writeToParcel field by field; the safe cast yields null if
             * the object read back is not TcpaCheckboxClickstreamMetadata.
             */
            override fun createFromParcel(parcel: Parcel): TcpaCheckboxData = TcpaCheckboxData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Parcelable>(TcpaCheckboxData::class.java.classLoader) as? TcpaCheckboxClickstreamMetadata,
            )

            override fun newArray(size: Int): Array<TcpaCheckboxData?> = arrayOfNulls(size)
        }
    }
}
