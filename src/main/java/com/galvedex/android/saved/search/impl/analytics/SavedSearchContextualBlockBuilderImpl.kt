/*
 * Builds notification setting summaries for saved search analytics. Each method reads the settings
 * repository once and reduces its push and email settings to boolean flags. Both take only the
 * first emission of the repository flow and return null when reading or building fails.
 */
package com.galvedex.android.saved.search.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notifications.util.isEmailOn
import com.galvedex.android.notifications.util.isPushOn
import com.galvedex.android.saved.search.analytics.SavedSearchContextualBlockBuilder
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterGlobalSettings
import com.galvedex.android.zganalytics.schema.v2.NotificationCenterSettingsSummary
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Anvil binds this class as the app-scoped SavedSearchContextualBlockBuilder.
 */
@ContributesBinding(scope = AppScope::class)
class SavedSearchContextualBlockBuilderImpl @Inject constructor(
    private val settingsRepository: NCSettingsRepository
) : SavedSearchContextualBlockBuilder {

    override suspend fun fetchGlobalSettings(): NotificationCenterGlobalSettings? {
        // If the flow is empty, first throws NoSuchElementException, and runCatching turns that
        // into null like any other failure.
        return kotlin.runCatching {
            settingsRepository.getGlobalSettings()
                .map {
                    NotificationCenterGlobalSettings.Builder()
                        .pushInd(it.settings.isPushOn)
                        .emailInd(it.settings.isEmailOn)
                        .build()
                }
                .first()
        }.getOrNull()
    }

    override suspend fun fetchAllSettings(): NotificationCenterSettingsSummary? {
        // Only the global push and email flags of the full settings go into the summary.
        return kotlin.runCatching {
            settingsRepository.getAllSettings()
                .map {
                    NotificationCenterSettingsSummary.Builder()
                        .globalPushInd(it.global.settings.isPushOn)
                        .globalEmailInd(it.global.settings.isEmailOn)
                        .build()
                }
                .first()
        }.getOrNull()
    }
}
