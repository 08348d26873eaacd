/*
 * What the refinance and pre-approval flows need to know about a home: its price, sale status,
 * zip code and home type, the sticky analytics parameters and clickstream property block of the
 * page, and the referral and routing URLs of the click.
 */
package com.galvedex.android.hdp.refiestimate.ui

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

data class HomeRefinanceInformation(
    val price: Int,
    val saleStatus: SaleStatus,
    val zipCode: String?,
    val homeType: HomeInfo.HomeType,
    val stickyParams: Map<CustomVariable, String>,
    val propertyInformation: PropertyInformation?,
    val referralUrl: String?,
    val refiRoutingUrl: String?,
    val address: String? = null,
) {
    /**
     * The home's zpid, as the clickstream property block holds it.
     */
    val zpid: Int?
        get() = propertyInformation?.zpid

    /**
     * The custom variables tracked with the page's events.
     */
    val analyticsMap: Map<CustomVariable, String>
        get() = stickyParams

    fun getClickstreamPropertyInfo(): PropertyInformation? = propertyInformation
}
