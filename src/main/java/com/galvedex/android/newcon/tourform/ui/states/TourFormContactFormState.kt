/*
 * Immutable contact-form state pairing an optional broker id with string-keyed input fields.
 */
package com.galvedex.android.newcon.tourform.ui.states

import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain

/**
 * Defaults yield a null id and an empty field map.
 */
data class TourFormContactFormState(
    val builderBrokerId: Int? = null,
    val inputFieldMap: Map<String, TourFormInputFieldDomain> = mapOf()
)
