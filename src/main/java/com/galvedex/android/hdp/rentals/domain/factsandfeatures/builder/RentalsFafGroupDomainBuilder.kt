/*
 * Builds a group only when it has a non-blank title and at least one category. Otherwise it
 * returns null, for example with title "   " or an empty list.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain

class RentalsFafGroupDomainBuilder {
    fun convertToDomain(title: String?, categories: List<FafCategoryDomain>?): FafGroupDomain? =
        if (title.isNullOrBlank() || categories.isNullOrEmpty()) {
            null
        } else {
            FafGroupDomain(title, categories = categories)
        }
}
