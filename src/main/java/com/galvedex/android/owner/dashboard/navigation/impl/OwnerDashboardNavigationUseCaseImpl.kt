/*
 * Gets the foreground activity through the activity provider on the app coroutine scope, builds
 * the dashboard intent for a home item and starts it. Problems are logged instead of thrown.
 */
package com.galvedex.android.owner.dashboard.navigation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationUseCase
import com.galvedex.android.owner.dashboard.view.OwnerDashboardIntentProvider
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Launches the owner dashboard from the current foreground activity.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val ownerDashboardIntentProvider: OwnerDashboardIntentProvider,
    private val logger: Logger,
    private val appCoroutineScope: CoroutineScope,
) : OwnerDashboardNavigationUseCase {
    override fun launchOwnerDashboard(
        mappableItem: MappableItem?,
        finishSourceActivity: Boolean,
    ) {
        // The block receives a nullable activity. Both the missing-activity case and the
        // wrong-item case end the block early with an error log, and nothing is started.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            if (activity == null) {
                logger.error("Cannot launch owner dashboard: no foreground activity available")
                return@useForegroundActivity
            }

            // A null item, or any MappableItem that is not a HomeMapItem, fails this check,
            // because the intent provider is called only with a home item.
            if (mappableItem !is HomeMapItem) {
                logger.error("Cannot launch owner dashboard: mappableItem is not a HomeMapItem")
                return@useForegroundActivity
            }

            val intent =
                ownerDashboardIntentProvider.getIntent(
                    context = activity,
                    homeMapItem = mappableItem,
                )
            activity.startActivity(intent)
            // Finishing comes after startActivity, so the source activity is closed only once the
            // dashboard has been asked to start. The HDP launch command passes true here.
            if (finishSourceActivity) {
                activity.finish()
            }
        }
    }

    private companion object
}
