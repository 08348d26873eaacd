package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import javax.inject.Inject

class FafGroupDomainBuilder @Inject constructor() {

    fun convertToDomain(
        title: String?,
        categories: List<FafCategoryDomain>?
    ): FafGroupDomain? {
        // A blank title or no categories gives no group, as for the rental facts and features.
        return if (title.isNullOrBlank() || categories.isNullOrEmpty()) {
            null
        } else {
            FafGroupDomain(title = title, categories = categories)
        }
    }
}
