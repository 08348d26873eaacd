package com.galvedex.android.hdp.media.gallery.impl.analytics.mppAnalyticsStrategy.event

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Gallery actions that the listing page's analytics strategy reports by name (the gallery's event handler tracks them
 * with the property they happened on).
 */
sealed class MppAnalyticsEvent(override val name: String) : HdpUserEvent, HdpAnalyticsEvent

/** The high-res toggle switched to the original high-resolution photo. */
object OnViewOriginalHighResPhoto : MppAnalyticsEvent("OnViewOriginalHighResPhoto")

/** The high-res toggle switched back to the listing's own (MLS) photo. */
object OnViewMlsPhoto : MppAnalyticsEvent("OnViewMlsPhoto")
