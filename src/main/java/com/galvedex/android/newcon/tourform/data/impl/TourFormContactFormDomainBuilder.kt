/*
 * Assembles the contact form domain from a query fragment and a broker id, and hands input field
 * mapping to the injected input builder.
 */
package com.galvedex.android.newcon.tourform.data.impl

import com.galvedex.android.newcon.tourform.data.TourFormContactFormDomain
import com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment
import javax.inject.Inject

class TourFormContactFormDomainBuilder @Inject constructor(
    private val tourFormInputDomainBuilder: TourFormInputDomainBuilder
) {

    fun build(
        fragment: TourFormContactFormFragment?,
        builderBrokerId: Int?
    ): TourFormContactFormDomain? {
        // A null fragment yields null without calling the input builder. The broker id is passed
        // through unchanged, even when it is null.
        return if (fragment != null) {
            val inputFields = tourFormInputDomainBuilder.build(fragment)
            TourFormContactFormDomain(
                builderBrokerId = builderBrokerId,
                inputFieldMap = inputFields
            )
        } else {
            null
        }
    }
}
