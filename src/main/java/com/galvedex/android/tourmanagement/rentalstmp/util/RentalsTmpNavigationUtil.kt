package com.galvedex.android.tourmanagement.rentalstmp.util

import android.app.Activity
import com.galvedex.android.tourmanagement.rentalstmp.model.RentalsTmpRequestData

/**
 * Leaves the rentals tour management page for the map, the property, a link, the inbox, the
 * dialer or the instant tour page.
 */
interface RentalsTmpNavigationUtil {
    fun navigateToMap(activity: Activity, address: String?, lat: Double?, lng: Double?)

    fun navigateToPropertyDetails(activity: Activity, detailsUrl: String)

    fun navigateToUrl(activity: Activity, url: String)

    fun navigateToInbox(conversationId: String)

    fun navigateToPhoneApp(phoneNumber: String)

    fun navigateToInstantTour(activity: Activity, tmpDetails: RentalsTmpRequestData, detailsUrl: String)
}
