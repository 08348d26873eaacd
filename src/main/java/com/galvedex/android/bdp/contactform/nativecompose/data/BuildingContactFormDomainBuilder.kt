/*
 * Declares a single conversion that turns rental contact form data and an optional, possibly null,
 * building fragment into a building contact form domain object.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data

import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData

interface BuildingContactFormDomainBuilder {
    fun convertToDomain(data: RcfsData, eliseAiFragment: BuildingEliseAiFragment?): BuildingContactFormDomain
}
