/*
 * Exposes the three dependencies the receiver pulls through Injector. The receiver has only a
 * no-argument constructor, so it cannot take them by constructor injection. ContributesTo merges
 * this interface into the AppScope component.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.notification

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeature
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.TourNotificationAnalytics

@ContributesTo(scope = AppScope::class)
interface TourNotificationReceiverInjector {
    val openHousesMVPFeature: OpenHousesMVPFeature
    val tourNotificationAnalytics: TourNotificationAnalytics
    val coroutineDispatcherProvider: CoroutineDispatcherProvider
}
