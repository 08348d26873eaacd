/*
 * Builds chip values and Zestimate info for the off-market page from a HomeMapItem or an
 * OffMarketHomeValueDomain. The two formatting methods copy an integer from the map item's home
 * into both the abbreviated and full fields with no formatting. The info method passes the
 * zestimate through and turns the percent strings into integers. Nothing is stored between calls,
 * so the methods can be called in any order.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketHomeValueDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Has no dependencies or fields, so injection only supplies a new instance that holds no state.
 */
class ZestimateHelper @Inject constructor() {
    /**
     * The value is not formatted, so the abbreviated and full values both hold the plain digits, e.g. 450000
     * becomes "450000". A null zestimate gives null, not an empty chip.
     */
    fun getFormattedZestimate(homeMapItem: HomeMapItem): FormattedData? {
        val zestimate: Int? = homeMapItem.home.zestimate
        if (zestimate != null) {
            return FormattedData(
                value = ResponsiveData(
                    abbreviatedValue = zestimate.toString(),
                    fullValue = zestimate.toString()
                )
            )
        }

        return null
    }

    /**
     * Same rule as getFormattedZestimate, applied to the rent value: 2100 becomes "2100" in both
     * fields, and a null rent gives null.
     */
    fun getFormattedRentZestimate(homeMapItem: HomeMapItem): FormattedData? {
        val rentZestimate: Int? = homeMapItem.home.rentZestimate
        if (rentZestimate != null) {
            return FormattedData(
                value = ResponsiveData(
                    abbreviatedValue = rentZestimate.toString(),
                    fullValue = rentZestimate.toString()
                )
            )
        }
        return null
    }

    fun getZestimateInfo(offMarketHomeValueDomain: OffMarketHomeValueDomain?): ZestimateInfo {
        if (offMarketHomeValueDomain != null) {
            val zestimate = offMarketHomeValueDomain.zestimate
            // The percents arrive as strings, possibly null. toIntOrNull gives 5 for "5" but null
            // for "5.5", "" or "abc", so a malformed percent becomes a missing one instead of
            // throwing.
            val zestimateLowPercent = offMarketHomeValueDomain.zestimateLowPercent?.toIntOrNull()
            val zestimateHighPercent = offMarketHomeValueDomain.zestimateHighPercent?.toIntOrNull()

            return ZestimateInfo(
                zestimate = zestimate,
                zestimateHighPercent = zestimateHighPercent,
                zestimateLowPercent = zestimateLowPercent,
            )
        } else {
            // With no domain, every field takes its default from the ZestimateInfo constructor.
            return ZestimateInfo()
        }
    }
}
