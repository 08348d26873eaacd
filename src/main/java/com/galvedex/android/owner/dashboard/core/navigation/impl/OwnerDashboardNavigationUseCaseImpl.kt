/*
 * Starts the owner dashboard screen from the activity that is currently in the foreground.
 * launchOwnerDashboard gives a block to ActivityProvider.useForegroundActivity along with the
 * injected coroutine scope. Inside that block it checks that there is an activity and that the
 * item is a HomeMapItem, and it logs an error and stops if either check fails. It then builds the
 * intent through OwnerDashboardIntentProvider, starts it, and can finish the source activity.
 */
package com.galvedex.android.owner.dashboard.core.navigation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationUseCase
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardIntentProvider
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.Logger
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Default implementation for launching the owner dashboard experience.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val ownerDashboardIntentProvider: OwnerDashboardIntentProvider,
    private val logger: Logger,
    private val appCoroutineScope: CoroutineScope,
) : OwnerDashboardNavigationUseCase {
    override fun launchOwnerDashboard(
        mappableItem: MappableItem,
        finishSourceActivity: Boolean,
        origin: OwnerDashboardOrigin,
    ) {
        // Failures are only logged inside this callback, and nothing reports them back to the
        // caller.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            if (activity == null) {
                logger.error("Cannot launch owner dashboard: no foreground activity available")
                return@useForegroundActivity
            }

            // Only a HomeMapItem is accepted, because that is the type the intent provider takes.
            // Any other MappableItem is logged and dropped.
            val homeMapItem = mappableItem as? HomeMapItem
            if (homeMapItem == null) {
                logger.error("Cannot launch owner dashboard: mappableItem is not a HomeMapItem")
                return@useForegroundActivity
            }

            val intent = ownerDashboardIntentProvider.getIntent(activity, homeMapItem, origin)
            activity.startActivity(intent)

            // The source activity is finished only after startActivity has been called. When the
            // flag is false, it stays open behind the dashboard.
            if (finishSourceActivity) {
                activity.finish()
            }
        }
    }

    private companion object
}
