package com.galvedex.android.totalmonthlyprice.analytics.srp.impl.usecase

import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult

/**
 * Sends one kind of search-results total monthly price event with the current search blocks.
 */
interface SrpTotalMonthlyPriceAnalyticsUseCase {
    fun sendEvent(
        event: SrpTotalMonthlyPriceAnalyticsEvent,
        searchMapInfo: SearchMap?,
        searchResultInfo: SearchResult,
        searchFilterInfo: SearchFilter?,
    )
}
