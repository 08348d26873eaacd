/*
 * Extracts the MLS name, id and provider logo from a home attribution fragment into an MLSInfo, or
 * null when attribution is absent.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.hdp.homedetails.domain.MLSInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfo
import javax.inject.Inject

class MLSInfoBuilder @Inject constructor() {

    fun convertHomeAttributionInfo(attributionInfo: AttributionInfo?): MLSInfo? {
        // Null when either the outer fragment or its nested attributionInfo is null.
        return attributionInfo?.let { attributionInfo ->
            attributionInfo.attributionInfo?.let { info ->
                val mlsId = info.mlsId
                val mlsName = info.mlsName
                val mlsLogo = info.providerLogo
                // Arguments are passed positionally as name, id, then logo.
                MLSInfo(
                    mlsName,
                    mlsId,
                    mlsLogo,
                )
            }
        }
    }
}
