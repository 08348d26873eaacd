package com.galvedex.android.tourmanagement.openhousesmvp.impl.worker

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourmanagement.openhousesmvp.impl.notification.TourNotificationHelper

/**
 * Entry point contributed to AppScope so the tour notification worker, which WorkManager creates
 * without constructor injection, can pull its notification helper with Injector.injector.
 */
@ContributesTo(AppScope::class)
interface TourNotificationWorkerInjector {
    fun getTourNotificationHelper(): TourNotificationHelper
}
