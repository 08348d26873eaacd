package com.galvedex.android.instanttour.ui.impl.contactinfo

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.PropertyData

/**
 * What the contact info step shows: the fields as typed, the property the request goes to
 * (null until the form data is loaded) and where the submission stands.
 */
data class ContactInfoViewState(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val propertyData: PropertyData? = null,
    val isLoading: Boolean = true,
    val isSubmitting: Boolean = false,
    val isSubmitted: Boolean = false,
    val errorMessage: String? = null,
) {
    /** Name, email and phone are all required by the contact form request. */
    val canSubmit: Boolean
        get() = !isLoading && !isSubmitting && propertyData?.providerListingId != null &&
            name.isNotBlank() && email.isNotBlank() && phone.isNotBlank()
}
