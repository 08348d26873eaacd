/*
 * Wraps a URL and link type into a FafLinkDomain exactly as given, nulls included, with no check
 * on either.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkType

class RentalsFafLinkDomainBuilder {
    fun convertToDomain(url: String?, type: FafLinkType?): FafLinkDomain =
        FafLinkDomain(url = url, linkType = type)
}
