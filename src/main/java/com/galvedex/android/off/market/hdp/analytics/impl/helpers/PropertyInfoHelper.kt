/*
 * An injectable wrapper that passes straight through to PropertyInfo.getBlock.
 */
package com.galvedex.android.off.market.hdp.analytics.impl.helpers

import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * The clickstream property block of the home shown.
 */
class PropertyInfoHelper @Inject constructor() {
    /**
     * A null homeMapItem is passed on unchanged, so whether null comes back depends on
     * PropertyInfo.
     */
    fun getBlock(homeMapItem: HomeMapItem?): PropertyInformation? = PropertyInfo.getBlock(homeMapItem)
}
