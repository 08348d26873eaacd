package com.galvedex.android.feature.ads.util

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.ads.AdManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog

/**
 * utility class which helps with dfp ads
 */
@StabilityInferred(parameters = 1)
object AdUtility {
    /**
     * Joins the parts with "/" in this order: base id, page type, content field, then the
     * integrated unit when present; for example "a", "b", "Rent_General" and "" give
     * "a/b/Rent_General".
     */
    fun createAdUnit(
        integratedBaseAdUnitId: String,
        integratedAdUnit: String,
        adArea: AdManager.AdArea,
        filter: HomeSearchFilter
    ): String {
        val adUnitBuilder = mutableListOf(
            integratedBaseAdUnitId,
            adArea.pageType,
            getContentField(filter)
        )
        // An empty integrated unit is left out, so the path never ends in "/".
        if (integratedAdUnit.isNotEmpty()) {
            adUnitBuilder.add(integratedAdUnit)
        }
        return adUnitBuilder.joinToString("/")
    }

    private fun getContentField(filter: HomeSearchFilter): String {
        val saleStatusFilter = filter.saleStatusFilter
        val isRental = saleStatusFilter.getSaleStatus(SaleStatus.RENTAL)
        val isForSale = saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE)
        val isPreMarket = filter.isIncludeAnyPreMarket
        val isUseSoldData = filter.isIncludeRecentlySold
        // Only a filter with exactly one of rental, for-sale or sold (and no pre-market) gets its
        // own segment; any other mix falls back to "Buy_General".
        return if (isRental && !isForSale && !isPreMarket && !isUseSoldData) {
            "Rent_General"
        } else if (!isRental && !isForSale && !isPreMarket && isUseSoldData) {
            "Buy_Sold"
        } else if (!isRental && isForSale && !isPreMarket && !isUseSoldData) {
            // get list of filtered listing types
            var listingType = HomeInfo.ListingType.OTHER
            val listingTypeFilter = filter.listingTypeFilter
            // Returns as soon as a second type is found, so selecting two or more types always
            // gives "Buy_General".
            var foundListingTypes = 0
            for (type in HomeInfo.ListingType.entries) {
                // OTHER is the starting value and never counts as a selection.
                if (type == HomeInfo.ListingType.OTHER) continue
                if (listingTypeFilter.getListingType(type)) {
                    listingType = type
                    foundListingTypes++
                    if (foundListingTypes >= 2) {
                        // more than one type selected
                        return "Buy_General"
                    }
                }
            }
            // Reached with zero or one selected type; with zero, listingType stays OTHER and maps
            // to "Buy_General".
            when (listingType) {
                HomeInfo.ListingType.FSBA -> "Buy_Agent"
                HomeInfo.ListingType.FSBO -> "Buy_Owner"
                HomeInfo.ListingType.NEW_CONSTRUCTION -> "Buy_New_Home"
                HomeInfo.ListingType.COMING_SOON -> "Buy_ComingSoon"
                HomeInfo.ListingType.FORECLOSURE -> "Buy_Foreclosure"
                else -> "Buy_General"
            }
        } else {
            "Buy_General"
        }
    }

    fun setupLocalAdParams(
        adParams: MutableMap<String, String>?,
        isEverest: Boolean,
        adPis: Int,
        isEverestAgentNavAds: Boolean,
        isNativeAgentNavAds: Boolean,
        isDebugging: Boolean,
        loginManager: LoginManagerInterface?,
        appVersion: String
    ) {
        // A null or empty map is left untouched, so the caller must add at least one entry before
        // local params are written.
        if (adParams.isNullOrEmpty()) {
            ZLog.warn("Ad params cannot be null or empty.")
            return
        }
        adParams["pis"] = adPis.toString()
        // only set in debugging
        if (isDebugging) {
            // Staging environment
            adParams["env"] = "stage"
        }
        adParams["vers"] = "app_android_whitebg-slot3"
        loginManager?.let {
            if (it.isProfessional()) {
                val userInfo = it.professionalUserInfo
                // professionalUserInfo may be null, so it is compared with true.
                if (userInfo?.isPremierAgent == true) {
                    adParams["premieragent"] = "yes"
                }
            }
        }
        // && binds tighter than ||, so only the flag for the current mode (Everest or native)
        // counts.
        if (isEverest && isEverestAgentNavAds || !isEverest && isNativeAgentNavAds) {
            ZLog.debug("Adding everest agent nav ad isEverest : $isEverest")
            adParams["agentnavads"] = "yes"
        }

        // App version and name:
        if (appVersion.isNotEmpty()) {
            adParams["appv"] = appVersion
        }
    }

}
