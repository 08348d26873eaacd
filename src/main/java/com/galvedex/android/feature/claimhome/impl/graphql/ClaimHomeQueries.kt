package com.galvedex.android.feature.claimhome.impl.graphql

import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

object ClaimHomeQueries {

    /**
     * Shared instance with fixed arguments: an ownership claim from the YOUR_HOME_APP source. Its
     * zpid is empty: callers copy it with the home's zpid.
     */
    val claimHomeMutation = ClaimHomeMutation(
        propertyClaimSourceType = PropertyClaimSourceType.YOUR_HOME_APP,
        propertyClaimType = PropertyClaimType.OWNERSHIP,
        zpid = ""
    )

}
