/*
 * Declares how street-view eligibility is fetched within a caller-supplied coroutine scope. The
 * caller may pass a pending property fetch result, which defaults to null.
 */
package com.galvedex.android.hdp.streetview

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

interface StreetViewManager {
    fun fetchStreetViewEligibility(
        scope: CoroutineScope,
        sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>? = null,
    )
}
