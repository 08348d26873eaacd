package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

/**
 * Builds the intents that open the drawer-era listing page (HomeDetailsActivity) for a home, a
 * building, a contact flow, a url or the owner view.
 */
interface HomeDetailsScreenIntentProvider {

    /** The value that stands for "no id" in the intents' int extras. */
    val invalidInt: Int

    fun addHomeDetailsPageLegacyIntent(context: Context, zpid: Int): Intent

    fun addHomeDetailsPageFromDeeplinkLegacyIntent(context: Context, zpid: Int, deeplinkUri: Uri?): Intent

    fun addHomeDetailsContactLegacyIntent(context: Context, id: MappableItemID, notificationId: Int): Intent

    fun addHomeDetailsWithUrlIntent(context: Context, url: String): Intent

    fun addBuildingDetailsLegacyIntent(context: Context, encodedLotId: String): Intent

    fun addBuildingDetailsLegacyIntent(context: Context, lotId: Long, uri: Uri?): Intent

    fun addBuildingDetailsLegacyIntent(context: Context, id: BuildingMapItemId): Intent

    fun addOwnerViewAndOfferDashboardIntent(context: Context, zpid: Int, url: String?): Intent
}
