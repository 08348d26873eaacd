package com.galvedex.android.re.ui.homedetailsscreen.analytics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Builds the analytics property-information block for a home details page.
 */
interface PropertyInfoBuilder {
    fun getBlock(mappableItem: MappableItem?, propertyDomain: PropertyDomain?): PropertyInformation?
}
