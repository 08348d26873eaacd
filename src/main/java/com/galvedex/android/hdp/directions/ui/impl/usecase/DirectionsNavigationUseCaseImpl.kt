/*
 * Binds DirectionsNavigationUseCase for the app scope. The launch runs through the activity
 * provider on the app-wide coroutine scope rather than the caller's, so it does not depend on the
 * caller's lifetime.
 */
package com.galvedex.android.hdp.directions.ui.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.directions.ui.usecase.DirectionsNavigationUseCase
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the listing to GoogleAppsUtil, which starts the maps app's directions for it from the
 * foreground activity.
 */
@ContributesBinding(AppScope::class)
class DirectionsNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) : DirectionsNavigationUseCase {
    override fun launchDirections(homeMapItem: MappableItem?) {
        // The item is passed on unchanged, including null.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            GoogleAppsUtil.launchDirectionsActivity(activity, homeMapItem)
        }
    }
}
