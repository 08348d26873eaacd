/*
 * Maps the at-a-glance module fragment into an AtAGlanceDomain by copying fields one to one.
 * Fields under resoFacts are read through null-safe calls, so a missing resoFacts leaves home
 * type, subtypes, year built and price per square foot null.
 */
package com.galvedex.android.hdp.ataglance.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AtAGlanceDomainBuilderImpl @Inject constructor() : AtAGlanceDomainBuilder {
    override fun convertToDomain(data: HdpAtAGlanceModuleFragment): AtAGlanceDomain {
        val zestimate = data.zestimate
        val homeType = data.resoFacts?.homeType
        // Null entries are dropped, so [a, null, b] becomes [a, b], while a null list stays null.
        val propertySubTypes = data.resoFacts?.propertySubType?.filterNotNull()

        val yearBuilt = data.resoFacts?.yearBuilt
        val lotAreaValue = data.lotAreaValue
        val lotAreaUnits = data.lotAreaUnits

        val monthlyHoaFee = data.monthlyHoaFee
        val pricePerSquareFoot = data.resoFacts?.pricePerSquareFoot

        // Named arguments tie each value to its field whatever the constructor's parameter order.
        return AtAGlanceDomain(
            zestimate = zestimate,
            homeType = homeType,
            propertySubType = propertySubTypes,
            yearBuilt = yearBuilt,
            lotAreaValue = lotAreaValue,
            lotAreaUnits = lotAreaUnits,
            monthlyHoaFee = monthlyHoaFee,
            pricePerSquareFoot = pricePerSquareFoot,
        )
    }
}
