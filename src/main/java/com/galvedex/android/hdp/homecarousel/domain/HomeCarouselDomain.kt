/*
 * Holds one home carousel as a domain part whose identifier is its key.
 */
package com.galvedex.android.hdp.homecarousel.domain

import com.galvedex.android.hdp.collections.domain.CollectionProperty
import com.galvedex.android.hdp.framework.domain.DomainPart

data class HomeCarouselDomain(
    val key: String,
    val homes: List<CollectionProperty>,
) : DomainPart {
    override val identifier: String = key
}
