/*
 * Injectable wrapper that forwards straight to PropertyInfo's static builders for the analytics
 * property block. Callers get the block through an instance instead of calling PropertyInfo
 * directly. It keeps no state of its own.
 */
package com.galvedex.android.off.market.hdp.view.impl.analytics

import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.bdp.BuildingDetailsData
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.IMXData
import javax.inject.Inject

internal class PropertyInfoProvider @Inject constructor() {

    fun getBlock(mappableItem: MappableItem?, homeDetailsData: HomeDetailsData?) = PropertyInfo.getBlock(mappableItem, homeDetailsData)

    /**
     * Showcase and room-for-rent default to false and building details default to null;
     * isRoomForRent is passed by name, while the other arguments are passed by position.
     */
    fun getBlockWithDetails(
        mappableItem: MappableItem?,
        imxData: IMXData?,
        isShowcase: Boolean = false,
        buildingDetailsData: BuildingDetailsData? = null,
        isRoomForRent: Boolean = false,
    ) = PropertyInfo.getBlockWithDetails(
        mappableItem,
        imxData,
        isShowcase,
        buildingDetailsData,
        isRoomForRent = isRoomForRent,
    )
}
