package com.galvedex.android.zhl.mortgage.impl

import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem

/** What a quick-app section screen tells its view model. */
sealed class QuickAppScreenViewEvent {
    /** The screen opened: load the section. */
    data object Initial : QuickAppScreenViewEvent()

    /** An analytics event to log. */
    data class AnalyticsEvent(val analyticEvent: ZhlQuickAppAnalyticLookupItem) : QuickAppScreenViewEvent()

    /** An event from the form's views. */
    data class BoltronEventWrapper(val boltronEvent: BoltronEvent) : QuickAppScreenViewEvent()
}
