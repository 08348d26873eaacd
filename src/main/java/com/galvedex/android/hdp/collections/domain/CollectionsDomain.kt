/*
 * Wraps a list of Collection values so it can be passed where a DomainPart is expected.
 */
package com.galvedex.android.hdp.collections.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class CollectionsDomain(
    val collections: List<Collection>
) : DomainPart
