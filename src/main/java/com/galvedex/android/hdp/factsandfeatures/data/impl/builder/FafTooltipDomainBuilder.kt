/*
 * Copies a tooltip's title and content into a FafTooltipDomain unchanged, nulls included.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafTooltipDomain
import javax.inject.Inject

class FafTooltipDomainBuilder @Inject constructor() {

    fun convertToDomain(title: String?, content: String?): FafTooltipDomain {
        return FafTooltipDomain(title = title, content = content)
    }
}
