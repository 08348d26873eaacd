/*
 * Wraps a title and its label/value pairs into a category, or into nothing when there are no
 * pairs.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import javax.inject.Inject

class FafCategoryDomainBuilder @Inject constructor() {

    fun convertToDomain(
        title: String?,
        pairs: List<FafPairDomain>?
    ): FafCategoryDomain? {
        // Null or empty pairs give null, so callers can skip the category; a null title still
        // gives a category.
        return pairs.takeIf { !it.isNullOrEmpty() }?.let {
            FafCategoryDomain(title = title, pairs = it)
        }
    }
}
