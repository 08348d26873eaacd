/*
 * Declares how a home map item, plus either raw HomeDetailsData or a PropertyDomain, becomes a map
 * of sticky analytics custom variables. There is one overload for each of the two data sources.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

interface HdpStickyParametersBuilderUseCase {

    /**
     * In the implementation, a null value for either argument yields an empty map.
     */
    fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?
    ): Map<CustomVariable, String>

    fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?
    ): Map<CustomVariable, String>
}
