package com.galvedex.android.feature.claimhome.impl.graphql

import com.galvedex.android.feature.claimhome.data.apollo.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

object ClaimHomeQueries {

    /**
     * Shared instance with fixed arguments: an ownership claim from the YOUR_HOME_APP source.
     */
    val claimHomeMutation = ClaimHomeMutation(
        sourceType = PropertyClaimSourceType.YOUR_HOME_APP,
        propertyClaimType = PropertyClaimType.OWNERSHIP,
        verificationMetadataJson = ""
    )

}
