/*
 * Builds the analytics property payload for the tour form and hands it to the touring analytics
 * contract. getPropertyData combines the property info block, a tag block built from the item's
 * tags, and custom dimensions in the form the touring SDK takes. setPropertyData builds that
 * payload and passes it to the contract.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

class TourFormAnalyticsUseCase @Inject constructor(
    private val touringAnalytics: TourAnalyticsContract,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder
) {
    /**
     * Either input may be null. When mappableItem is null only the custom dimensions come out
     * null; the info and tag blocks are still built from whatever the builder and tags use case
     * return for null.
     */
    fun getPropertyData(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ): TourAnalyticsPropertyData {
        val propertyInfo = propertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        val propertyTagInfo = PropertyTagInfo.getBlockFromList(mappableItem?.let { propertyTagsUseCase.getPropertyTags(it) })
        return TourAnalyticsPropertyData(
            propertyInfo = propertyInfo,
            propertyTagInfo = propertyTagInfo,
            touringSDKFriendlyCustomDimens = mappableItem?.let {
                // Converts the item's own analytics custom dimensions into the shape the touring
                // SDK accepts.
                TouringAnalytics.getTouringSdkFriendlyCustomDimens(
                    it.getAnalyticsCustomDimensions(true)
                )
            }
        )
    }

    fun setPropertyData(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        variant: String? = null,
        triggerObject: String? = null
    ) {
        // The payload is rebuilt on every call rather than cached, so the contract always gets
        // data for the item and domain passed in this call.
        touringAnalytics.setPropertyData(getPropertyData(mappableItem, propertyDomain))
    }
}
