/*
 * Wraps a non-empty pair list into a category. A null or empty list gives null, while a null title
 * is allowed.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain

class RentalsFafCategoryDomainBuilder {
    fun convertToDomain(title: String?, pairs: List<FafPairDomain>?): FafCategoryDomain? =
        pairs
            ?.takeIf { it.isNotEmpty() }
            ?.let { FafCategoryDomain(title, pairs = it) }
}
