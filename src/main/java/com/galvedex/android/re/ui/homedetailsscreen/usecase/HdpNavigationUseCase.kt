/*
 * Turns home details screen actions into navigation from the injected FragmentActivity. It can
 * open a satellite map of a mappable item, open another home details screen by ID, or finish the
 * current activity. All of these act on that one shared activity. launchFromId starts the next
 * screen before it optionally finishes the current one, so the launch is requested while the
 * caller still exists.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.clickstream.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.maps.SatelliteViewActivity
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

/**
 * Handles the user case of using HDP for navigation (to Satellite View, launch different items, etc.)
 */
class HdpNavigationUseCase @Inject constructor(
    private val activity: FragmentActivity,
    private val mediaPresenterUtil: MediaPresenterUtil,
    private val getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val hiddenHomeActivityLauncher: HiddenHomeActivityLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher
) {
    /**
     * Opens the satellite view at the item's latitude and longitude, passing the constant 18 as
     * given. The marker bitmap is drawn for this item with a default MapMarkerOption.
     */
    fun launchSatelliteView(mappableItem: MappableItem) {
        SatelliteViewActivity.launch(
            activity,
            mappableItem.location.latitude,
            mappableItem.location.longitude,
            18,
            mappableItem.getMapMarkerBitmap(activity, MapMarkerOption())
        )
    }

    /**
     * Launches another HDP from a given ID (with an optional sourceSSID attached).
     */
    fun launchFromId(
        mappableItemId: MappableItemID,
        ssid: String?,
        webViewUrl: String?,
        finishCurrentActivity: Boolean
    ) {
        // The caller's ssid and webViewUrl go through unchanged; nulls are passed on as null.
        homeDetailsLauncher.launchFromId(
            activity = activity,
            mappableItemId = mappableItemId,
            webViewUrl = webViewUrl,
            ssid = ssid
        )

        // Finishing runs only after the launch call, so the next screen is already requested.
        // Passing false keeps the current screen alive underneath the new one.
        if (finishCurrentActivity) {
            onActivityFinished()
        }
    }

    /**
     * Ends the hosting activity. It can also be called directly when a screen must close without
     * launching anything.
     */
    fun onActivityFinished() {
        activity.finish()
    }

}
