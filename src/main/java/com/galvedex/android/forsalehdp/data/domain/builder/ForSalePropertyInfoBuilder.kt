/*
 * Contract for building the property-information analytics block of a for-sale home details page.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

interface ForSalePropertyInfoBuilder {

    fun getBlock(mappableItem: MappableItem, propertyDomain: PropertyDomain?): PropertyInformation
}
