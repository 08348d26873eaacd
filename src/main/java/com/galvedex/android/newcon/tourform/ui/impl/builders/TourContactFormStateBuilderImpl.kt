/*
 * Maps contact-form domain data to UI state and is bound as the app-scope implementation of the
 * builder contract.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.newcon.tourform.data.TourFormContactFormDomain
import com.galvedex.android.newcon.tourform.ui.builders.TourContactFormStateBuilder
import com.galvedex.android.newcon.tourform.ui.states.TourFormContactFormState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourContactFormStateBuilderImpl @Inject constructor() : TourContactFormStateBuilder {
    override fun build(contactFormDomain: TourFormContactFormDomain?): TourFormContactFormState? {
        // Yields null if either the domain object or its input field map is null. Otherwise the
        // broker id and the non-null map go into the state.
        return contactFormDomain?.inputFieldMap?.let { inputFieldMap ->
            TourFormContactFormState(contactFormDomain.builderBrokerId, inputFieldMap)
        }
    }
}
