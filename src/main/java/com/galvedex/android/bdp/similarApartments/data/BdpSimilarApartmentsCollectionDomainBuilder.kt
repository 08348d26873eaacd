package com.galvedex.android.bdp.similarApartments.data

import com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain

/**
 * Builds the similar-apartments collection of a building; null when there is none to show.
 */
interface BdpSimilarApartmentsCollectionDomainBuilder {

    fun convertToDomain(data: BdpSimilarApartmentsFragment): BdpSimilarApartmentCollectionDomain?
}
