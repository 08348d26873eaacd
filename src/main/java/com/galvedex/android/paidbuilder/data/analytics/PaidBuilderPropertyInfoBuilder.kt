package com.galvedex.android.paidbuilder.data.analytics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Builds the analytics property-information block of a paid builder listing, with its IMX data
 * when the page's domain holds it.
 */
interface PaidBuilderPropertyInfoBuilder {
    fun getBlock(mappableItem: MappableItem, propertyDomain: PropertyDomain?): PropertyInformation?
}
