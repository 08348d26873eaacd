/*
 * Reports whether the notification center is turned on by reading the NOTIFICATION_CENTER flag
 * from the feature flag manager. The class is bound as the app-scoped
 * NotificationCenterExperimentProvider.
 */
package com.galvedex.android.notificationcenter.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notifications.experimentation.NotificationsFeatureFlag
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NotificationCenterExperimentProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : NotificationCenterExperimentProvider {

    /**
     * Every call asks the manager again; nothing is cached here.
     */
    override suspend fun isNCREnabled(): Boolean =
        featureFlagManager.getFeatureFlag(NotificationsFeatureFlag.NOTIFICATION_CENTER)
}
