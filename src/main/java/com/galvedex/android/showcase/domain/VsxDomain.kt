/*
 * Domain part carrying a listing's zpid, its stageable photos, virtual-staging analytics details
 * and an optional representative photo, all defaulting to empty or null.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails
import com.galvedex.android.virtualstaging.state.StageablePhoto

data class VsxDomain(
    val zpid: Int? = null,
    val allStageablePhotos: List<StageablePhoto> = emptyList(),
    val vsxAnalyticsDetails: VsxAnalyticsDetails = VsxAnalyticsDetails(),
    val representativePhoto: ShowcaseMediaInfo? = null
): DomainPart
