/*
 * Declares the mapping of a property-info fragment, keyed by its zpid, into a PropertyInfoDomain.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.PropertyInfoDomain
import com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment

interface PropertyInfoDomainBuilder {
    fun convertToDomain(
        zpid: Int,
        data: PropertyInfoFragment
    ): PropertyInfoDomain
}
