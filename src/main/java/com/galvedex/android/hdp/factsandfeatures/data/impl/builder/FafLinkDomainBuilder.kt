/*
 * Copies a link's URL and type into a FafLinkDomain as they are, nulls included.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkType
import javax.inject.Inject

class FafLinkDomainBuilder @Inject constructor() {

    fun convertToDomain(url: String?, type: FafLinkType?): FafLinkDomain {
        return FafLinkDomain(url = url, linkType = type)
    }
}
