/*
 * Pairs a journey plan's overview and its details into one value, and either of the two parts may
 * be null.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview

internal data class ZgIlluminateContentData(
    val planOverview: ZgIlluminateJourneyPlanOverview?,
    val planDetails: ZgIlluminateJourneyPlanDetails?,
)
