/*
 * Builds the options screen state for one saved search's home-matches notifications from that
 * search's own email and push settings and the account-wide global settings. The result is Success
 * only when both per-search settings exist, and Error otherwise. The global settings feed only the
 * two switch-item states, and the push state also depends on the notification permission.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.options.NCOptionsType
import com.galvedex.android.notificationcenter.impl.options.NCOptionsTypeKey
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewData
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

@ContributesMultibinding(AppScope::class, boundType = NCOptionsProducer::class)
@NCOptionsTypeKey(NCOptionsType.HomeMatchesWithSavedSearch)
class NCHomeMatchesSavedSearchProducer @Inject constructor(
    private val settingsRepository: NCSettingsRepository,
    private val savedSearchRepository: SavedSearchRepository,
    private val permissionStateProvider: NCPermissionStateProvider,
) : NCOptionsProducer {

    /**
     * itemId is the saved search's id. Loading first, then a state for every combined emission;
     * any failure becomes Error.
     */
    override fun produceState(itemId: String): Flow<NCOptionsViewState> =
        combine(
            savedSearchRepository.getSavedSearchById(itemId),
            settingsRepository.getGlobalSettings(),
            permissionStateProvider.getNotificationPermissionState(),
        ) { savedSearch, globalSetting, arePushNotificationsOn ->
            toViewState(savedSearch, globalSetting, arePushNotificationsOn)
        }.catch { emitErrorState(this, it) }
            .onStart { emitLoadingState(this) }

    private fun toViewState(
        savedSearch: SavedSearch,
        globalSetting: GlobalSetting,
        arePushNotificationsOn: Boolean
    ): NCOptionsViewState {
        val emailSetting = savedSearch.notificationSettings.getEmailSetting()
        val pushSetting = savedSearch.notificationSettings.getPushSetting()
        // Both settings must be present. For example, a saved search with an email setting but no
        // push setting yields Error, not a partial view.
        return if (emailSetting != null && pushSetting != null) {
            NCOptionsViewState.Success(
                NCOptionsViewData(
                    NCOptionsSetting(NCCategory.HomeMatches, emailSetting),
                    NCOptionsSetting(NCCategory.HomeMatches, pushSetting),
                    savedSearch,
                    globalSetting.settings.getEmailSetting().getEmailSwitchItemState(),
                    globalSetting.settings.getPushSetting().getPushSwitchItemState(arePushNotificationsOn)
                )
            )
        } else {
            NCOptionsViewState.Error
        }
    }
}
