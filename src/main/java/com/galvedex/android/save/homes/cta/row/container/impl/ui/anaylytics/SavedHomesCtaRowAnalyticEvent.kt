package com.galvedex.android.save.homes.cta.row.container.impl.ui.anaylytics

import com.galvedex.android.data.ServerSortOrder

/**
 * Analytics of the saved homes CTA row.
 */
sealed interface SavedHomesCtaRowAnalyticEvent {
    data class OnTrackCompareButtonClick(val serverSortOrder: ServerSortOrder) : SavedHomesCtaRowAnalyticEvent
}
