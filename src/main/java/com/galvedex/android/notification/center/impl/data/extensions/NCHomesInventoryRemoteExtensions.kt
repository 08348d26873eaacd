package com.galvedex.android.notification.center.impl.data.extensions

import com.galvedex.android.notificationcenter.gql.GetClaimedHomesQuery

/**
 * The viewer's claimed homes, confirmed and verified together; null when the graph sent neither
 * list.
 */
fun GetClaimedHomesQuery.Viewer.claimedHomesCount(): Int? {
    if (confirmedClaimedHomes == null && verifiedClaimedHomes == null) {
        return null
    }
    return confirmedClaimedHomes.orEmpty().size + verifiedClaimedHomes.orEmpty().size
}
