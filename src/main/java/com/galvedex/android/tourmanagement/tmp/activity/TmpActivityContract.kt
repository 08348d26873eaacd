package com.galvedex.android.tourmanagement.tmp.activity

import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType

/**
 * What the tour management page's screens reach through their host activity: its analytics
 * tracker, and the view type the page shows, which decides the exit event.
 */
interface TmpActivityContract {
    val analyticsTracker: ZgTourTmpAnalyticsTracker

    fun setPostContactFormViewType(viewType: ZgTourPostContactFormViewType)
}
