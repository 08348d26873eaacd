/*
 * Defines how legacy listing data, a MappableItem optionally with full HomeDetailsData, becomes a
 * PropertyDomain for a given HdpVariant. It also defines how a formatted refinance estimate is
 * derived from an existing domain. Every method may return null, and implementations decide when
 * that happens.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

interface LegacyPropertyDomainBuilder {
    /**
     * This overload needs only a nullable MappableItem, whereas the second one also takes the
     * details data, mortgage, Canadian flag, web view URI and tour type.
     */
    fun convertToDomain(
            mappableItem: MappableItem?,
            hdpVariant: HdpVariant
    ): PropertyDomain?

    fun refiEstimateFromDomain(
            initialPropertyDomain: PropertyDomain?,
            mortgage: String?,
            isCanadianProperty: Boolean,
            affordabilityEstimate: AffordabilityEstimate?
    ): FormattedData?

    fun convertToDomain(
            mappableItem: MappableItem,
            homeDetailsData: HomeDetailsData,
            mortgage: String?,
            isCanadianProperty: Boolean,
            webViewUri: String?,
            tourType: String?,
            hdpVariant: HdpVariant
    ): PropertyDomain?
}
