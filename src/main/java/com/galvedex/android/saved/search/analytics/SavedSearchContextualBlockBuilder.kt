package com.galvedex.android.saved.search.analytics

import com.galvedex.android.zganalytics.schema.v2.NotificationCenterGlobalSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterSettingsSummary

/**
 * Builds the notification-settings blocks attached to saved search clickstream events; null when
 * the settings cannot be read.
 */
interface SavedSearchContextualBlockBuilder {
    suspend fun fetchGlobalSettings(): NotificationCenterGlobalSettings?

    suspend fun fetchAllSettings(): NotificationCenterSettingsSummary?
}
