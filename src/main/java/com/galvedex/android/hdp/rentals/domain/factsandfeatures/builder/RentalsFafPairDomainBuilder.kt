package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain

class RentalsFafPairDomainBuilder {
    /**
     * One row of a facts-and-features category; a row may have no label, and a link may go with
     * its value.
     */
    fun convertToDomain(label: String? = null, value: String?, link: FafLinkDomain? = null): FafPairDomain =
        FafPairDomain(label = label, value = value, link = link)
}
