package com.galvedex.android.feature.claimhome.pub.repository

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.data.apollo.ListClaimedHomedQuery

interface ClaimedHomesHelper {

    fun parseListClaimedHomeData(data: ListClaimedHomedQuery.Data):
        List<ClaimedHomeData>

    /**
     * The keys are nullable, so homes without a type can be grouped under a null key.
     */
    fun parseMapClaimedHomeData(data: ListClaimedHomedQuery.Data):
        MutableMap<ClaimedHomeData.ClaimedHomeType?, MutableSet<ClaimedHomeData>>
}
