/*
 * Declares the contract callers use to get upsell content for an app surface. It offers two
 * results: a Fragment to place at a given placement, and an UpsellType built from offer, link,
 * product and map-item details.
 */
package com.galvedex.android.upsell.provider.pub

import androidx.fragment.app.Fragment

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId

/**
 * getUpsellFragment and getUpsellType may return null, and callers must handle that.
 */
interface UpsellProvider {
    /**
     * @return a Fragment, or null
     */
    fun getUpsellFragment(
        surface: AppSurfaceId,
        placement: AppPlacementId,
        upsellEligibilityData: UpsellEligibilityData,
    ): Fragment?

    /**
     * @return an UpsellType, or null
     */
    fun getUpsellType(
        surface: AppSurfaceId,
        homeMapItem: HomeMapItem?,
        offerExists: Boolean?,
        code: String?,
        entryActionLink: String?,
        productComponents: List<String>,
        buyboxType: String?,
    ): UpsellType?
}
