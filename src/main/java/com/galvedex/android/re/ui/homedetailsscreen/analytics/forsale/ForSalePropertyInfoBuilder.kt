package com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale

import com.galvedex.android.forsalehdp.data.domain.builder.ForSalePropertyInfoBuilderImpl
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * Builds the property-information block of a for-sale (non showcase) home details page; the
 * block itself is made by the for-sale HDP builder.
 */
class ForSalePropertyInfoBuilder @Inject constructor() {
    private val forSalePropertyInfoBuilder = ForSalePropertyInfoBuilderImpl()

    fun getBlock(mappableItem: MappableItem, propertyDomain: PropertyDomain?): PropertyInformation =
        forSalePropertyInfoBuilder.getBlock(mappableItem, propertyDomain)
}
