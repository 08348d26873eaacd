/*
 * Runs the saved-search analytics block builder against a hand-written settings repository whose
 * only live source is the global-settings flow. The builder reads that flow and turns the email
 * and push channel settings into boolean flags on the block. Both fetch methods are expected to
 * return null rather than throw when settings cannot be read. One case uses a global flow that
 * emits nothing, the other a global flow that fails while the all-settings flow is empty.
 */
package com.galvedex.android.saved.search.impl.analytics

import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SavedSearchContextualBlockBuilderImplTest {

    /**
     * Every method except getGlobalSettings returns an empty flow, so each test controls the
     * builder's input only through the global flow passed in.
     */
    private class Settings(private val global: Flow<GlobalSetting>) : NCSettingsRepository {
        override fun getAllSettings(fetchStrategy: NCFetchStrategy): Flow<UserNotificationSetting> = emptyFlow()
        override fun getSettingsByCategory(vararg categories: CategoryType): Flow<Map<CategoryType, List<NotificationSetting>>> = emptyFlow()
        override fun getGlobalSettings(): Flow<GlobalSetting> = global
        override fun updateGlobalSetting(setting: NotificationSetting): Flow<NotificationSetting> = emptyFlow()
        override fun updateCategorySettings(categoryType: CategoryType, setting: NotificationSetting): Flow<NotificationSetting> = emptyFlow()
    }

    @Test
    fun globalBlockCarriesTheChannelFlags() = runBlocking {
        // Email is OFF and push is ON, opposite values, so a swapped mapping between channel and
        // flag would fail the asserts below.
        val global = GlobalSetting(
            listOf(
                NotificationSetting(NotificationChannel.EMAIL, NotificationChannelSetting.OFF),
                NotificationSetting(NotificationChannel.MOBILE_PUSH_NOTIFICATION, NotificationChannelSetting.ON),
            )
        )
        // fetchGlobalSettings suspends, which is why the test body is wrapped in runBlocking. The
        // !! makes a null block fail the test at this line.
        val block = SavedSearchContextualBlockBuilderImpl(Settings(flowOf(global))).fetchGlobalSettings()!!
        assertEquals(true, block.pushInd)
        assertEquals(false, block.emailInd)
    }

    @Test
    fun unreadableSettingsGiveNoBlock() = runBlocking {
        assertNull(SavedSearchContextualBlockBuilderImpl(Settings(emptyFlow())).fetchGlobalSettings())
        // flow { error(...) } throws when collected, so the builder has to catch that failure to
        // return null.
        assertNull(SavedSearchContextualBlockBuilderImpl(Settings(flow { error("offline") })).fetchAllSettings())
    }
}
