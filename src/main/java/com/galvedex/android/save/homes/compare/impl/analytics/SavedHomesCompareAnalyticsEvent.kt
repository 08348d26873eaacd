package com.galvedex.android.save.homes.compare.impl.analytics

/**
 * Analytics of the comparison picker.
 */
sealed interface SavedHomesCompareAnalyticsEvent {
    data class OnTrackLaunchComparison(val zpids: List<Int>) : SavedHomesCompareAnalyticsEvent
}
