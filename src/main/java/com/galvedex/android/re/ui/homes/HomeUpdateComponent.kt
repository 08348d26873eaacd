package com.galvedex.android.re.ui.homes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi

/**
 * What HomeUpdateManager takes from the app graph when it first runs a query understanding call.
 */
@ContributesTo(AppScope::class)
interface HomeUpdateComponent {
    val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi
}
