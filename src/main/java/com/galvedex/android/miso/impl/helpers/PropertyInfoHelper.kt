/*
 * Injectable wrapper that turns a nullable home map item into a property information block by
 * delegating to PropertyInfo.getBlock, so callers can take it as a dependency.
 */
package com.galvedex.android.miso.impl.helpers

import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

public class PropertyInfoHelper @Inject constructor() {

    /**
     * Get a [PropertyInformation] object from a [HomeMapItem].
     */
    public fun getBlock(homeMapItem: HomeMapItem?): PropertyInformation? {
        return PropertyInfo.getBlock(homeMapItem)
    }
}
