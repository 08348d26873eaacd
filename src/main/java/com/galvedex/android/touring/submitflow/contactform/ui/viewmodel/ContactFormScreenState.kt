/*
 * Holds the contact form screen's MVI state and hand-writes its Parcel save and restore. It can
 * start empty, or from a TouringDataStore so that cached field values prefill fieldStates.
 * writeToParcel and Creator.createFromParcel must use the same order: form data, error, the field
 * map as a count followed by key/value pairs, four booleans as ints, then the checkbox map in the
 * same way. A new property has to be added at the same position in both methods, or every later
 * read will be misaligned.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.submitflow.contactform.INPUT_FIELD_KEYS
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormCheckboxState
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormFieldState
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.preferences.TouringDataStore

@StabilityInferred(parameters = 0)
data class ContactFormScreenState(
    val formData: LeadSubmitFormData? = null,
    val formError: SubmitFlowModuleError? = null,
    val fieldStates: Map<String, ContactFormFieldState> = emptyMap(),
    val isFinanceCheckboxChecked: Boolean = true,
    val isTcpaCheckboxChecked: Boolean = true,
    val isTcpaErrorVisible: Boolean = false,
    val isLoading: Boolean = false,
    val checkboxStates: Map<String, ContactFormCheckboxState> = emptyMap(),
) : GtaCoreMviState, Parcelable {

    /**
     * Only fieldStates comes from the store. Both checkboxes start checked, and the error and
     * loading flags start false.
     */
    constructor(dataStore: TouringDataStore) : this(
        fieldStates = fieldStatesFrom(dataStore)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(formData, flags)
        dest.writeParcelable(formError, flags)

        // The size goes first so the reader knows how many pairs follow. An empty map writes just
        // 0.
        dest.writeInt(fieldStates.size)
        for ((key, value) in fieldStates) {
            dest.writeString(key)
            // This writes the value without a class-name header, so the reader must call
            // ContactFormFieldState.CREATOR directly rather than readParcelable.
            value.writeToParcel(dest, flags)
        }

        // Each boolean is written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (isFinanceCheckboxChecked) 1 else 0)
        dest.writeInt(if (isTcpaCheckboxChecked) 1 else 0)
        dest.writeInt(if (isTcpaErrorVisible) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)

        dest.writeInt(checkboxStates.size)
        for ((key, value) in checkboxStates) {
            dest.writeString(key)
            // Checkbox values carry a class header from writeParcelable, so they are read back
            // with readParcelable.
            dest.writeParcelable(value, flags)
        }
    }

    class Creator : Parcelable.Creator<ContactFormScreenState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContactFormScreenState {
            // This class's classloader is used to resolve the parcelable class names written by
            // writeParcelable.
            val formData = parcel.readParcelable<LeadSubmitFormData>(
                ContactFormScreenState::class.java.classLoader
            )
            val formError = parcel.readParcelable<SubmitFlowModuleError>(
                ContactFormScreenState::class.java.classLoader
            )

            val fieldStatesSize = parcel.readInt()
            val fieldStates = mutableMapOf<String?, ContactFormFieldState>()
            repeat(fieldStatesSize) {
                val key = parcel.readString()
                val value = ContactFormFieldState.CREATOR.createFromParcel(parcel)
                fieldStates[key] = value
            }

            val isFinanceCheckboxChecked = parcel.readInt() != 0
            val isTcpaCheckboxChecked = parcel.readInt() != 0
            val isTcpaErrorVisible = parcel.readInt() != 0
            val isLoading = parcel.readInt() != 0

            val checkboxStates = mutableMapOf<String, ContactFormCheckboxState>()
            repeat(parcel.readInt()) {
                // The !! operators throw if the key or the value comes back null.
                val key = parcel.readString()!!
                checkboxStates[key] = parcel.readParcelable(ContactFormScreenState::class.java.classLoader)!!
            }

            return ContactFormScreenState(
                formData,
                formError,
                fieldStates as Map<String, ContactFormFieldState>,
                isFinanceCheckboxChecked,
                isTcpaCheckboxChecked,
                isTcpaErrorVisible,
                isLoading,
                checkboxStates
            )
        }

        /**
         * The array is filled with nulls, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<ContactFormScreenState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Restores the non-blank cached values of the known input fields
        private fun fieldStatesFrom(dataStore: TouringDataStore): Map<String, ContactFormFieldState> {
            val cachedFields = dataStore.cachedFormFields
            // Keys whose cached value is null or blank are dropped. For example, a cached "   "
            // fails takeIf, so that field starts with no state. toMap keeps the order of
            // INPUT_FIELD_KEYS.
            return INPUT_FIELD_KEYS.mapNotNull { key ->
                cachedFields.getValue(key)?.takeIf { it.isNotBlank() }?.let { key to ContactFormFieldState(it) }
            }.toMap()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormScreenState> = Creator()
    }
}
