package com.galvedex.android.forsalehdp.data

import com.galvedex.android.hdp.mediastream.domain.ContingentListingTypeDomain
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

/**
 * The media stream's contingency state of the query's value; none (null) for a missing or unknown one.
 */
fun ContingentListingType?.toDomainType(): ContingentListingTypeDomain? = when (this) {
    ContingentListingType.ACCEPTING_BACKUPS -> ContingentListingTypeDomain.ACCEPTING_BACKUPS
    ContingentListingType.CONTINGENT -> ContingentListingTypeDomain.CONTINGENT
    ContingentListingType.UNDER_CONTRACT -> ContingentListingTypeDomain.UNDER_CONTRACT
    ContingentListingType.UNKNOWN__, null -> null
}
