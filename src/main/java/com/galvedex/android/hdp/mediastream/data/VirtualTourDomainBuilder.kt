/*
 * Declares the mapping from the virtual tour query fragment to the virtual tour domain model.
 */
package com.galvedex.android.hdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment

interface VirtualTourDomainBuilder {
    fun convertToDomain(data: VirtualTourFragment): VirtualTourDomain
}
