/*
 * Declares the contract that maps an optional contact-form domain model to an optional UI state.
 */
package com.galvedex.android.newcon.tourform.ui.builders

import com.galvedex.android.newcon.tourform.data.TourFormContactFormDomain
import com.galvedex.android.newcon.tourform.ui.states.TourFormContactFormState

interface TourContactFormStateBuilder {
    fun build(contactFormDomain: TourFormContactFormDomain?): TourFormContactFormState?
}
