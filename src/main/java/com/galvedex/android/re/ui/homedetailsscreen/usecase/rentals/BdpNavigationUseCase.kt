package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.RentalMarketingTreatment
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class BdpNavigationUseCase @Inject constructor(
    private val homeDetailsLauncher: HomeDetailsLauncher,
) {
    /**
     * Launches the Building Details Page (BDP) from the home's lot id when it is valid, otherwise from the item's own id.
     */
    fun launchBdpFromLotId(
        item: HomeMapItem,
        activity: FragmentActivity?,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        // With no host activity there is nothing to launch into, so the call does nothing.
        activity ?: return
        val id =
            if (item.home.lotId64.isValidId()) {
                // The !! cannot fail because isValidId has already ruled out null. A missing
                // location falls back to 0.0 for both coordinates.
                BuildingMapItemId(
                    lotId = item.home.lotId64!!,
                    item.home.location?.latitude ?: 0.0,
                    item.home.location?.longitude ?: 0.0,
                )
            } else {
                // Throws if the item has neither a valid lot id nor an id of its own.
                item.id!!
            }
        // mapItemId carries the item's own id only when the building id was chosen. Otherwise it
        // would repeat id, so null is passed.
        homeDetailsLauncher.launchFromId(
            activity,
            id,
            activityResultLauncher = activityResultLauncher,
            mappableItemIdToUpdateSrp = if (id is BuildingMapItemId) item.id else null,
        )
    }

    /**
     * Should only try to "launch bdp" for a rental that has a valid lotId64 and the MULTI_FAMILY_SALES_LISTING marketing treatment.
     */
    fun shouldTryToLaunchBdp(item: HomeMapItem): Boolean {
        return item.home.saleStatus == SaleStatus.RENTAL &&
            item.home.lotId64.isValidId() &&
            item.home.rentalMarketingTreatments
                ?.contains(RentalMarketingTreatment.MULTI_FAMILY_SALES_LISTING) == true
    }

    /**
     * Both null and 0 count as no lot id.
     */
    private fun Long?.isValidId() = this != null && this != 0L
}
