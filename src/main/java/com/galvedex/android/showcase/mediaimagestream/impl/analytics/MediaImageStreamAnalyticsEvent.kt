package com.galvedex.android.showcase.mediaimagestream.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * The analytics events of the showcase's media image stream.
 */
sealed interface MediaImageStreamAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** A listing (MLS) photo in the stream was tapped. */
    data object OnMlsMediaClicked : MediaImageStreamAnalyticsEvent
}
