/*
 * Holds the contact form's builder broker id and its input fields keyed by string, either of which
 * may be null.
 */
package com.galvedex.android.newcon.tourform.data

import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain

data class TourFormContactFormDomain(
    val builderBrokerId: Int?,
    val inputFieldMap: Map<String, TourFormInputFieldDomain>?
)
