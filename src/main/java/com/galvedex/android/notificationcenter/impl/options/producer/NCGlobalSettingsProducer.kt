/*
 * Registers the global options producer in the AppScope map of NCOptionsProducer under the key
 * NCOptionsType.Global, so a lookup by that type finds it. Its flow joins the account-wide
 * settings with the notification permission state. The loading and error emissions come from the
 * helpers it shares with the other producers.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.options.NCOptionsType
import com.galvedex.android.notificationcenter.impl.options.NCOptionsTypeKey
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * The global settings sheet: the account-wide email and push settings and the notification
 * permission, through produceGlobalViewState. The item id is not used.
 */
@ContributesMultibinding(AppScope::class, boundType = NCOptionsProducer::class)
@NCOptionsTypeKey(NCOptionsType.Global)
class NCGlobalSettingsProducer @Inject constructor(
    private val settingsRepository: NCSettingsRepository,
    private val permissionStateProvider: NCPermissionStateProvider,
) : NCOptionsProducer {

    /**
     * combine first emits once both sources have emitted, then again on every change of either.
     * catch sits before onStart, so it handles failures of both sources and of
     * produceGlobalViewState. After it has emitted the error state, no more states follow. Loading
     * is emitted before anything from combine.
     */
    override fun produceState(itemId: String): Flow<NCOptionsViewState> =
        combine(
            settingsRepository.getGlobalSettings(),
            permissionStateProvider.getNotificationPermissionState(),
        ) { globalSetting, arePushNotificationsOn ->
            produceGlobalViewState(globalSetting, arePushNotificationsOn)
        }.catch { emitErrorState(this, it) }
            .onStart { emitLoadingState(this) }
}
