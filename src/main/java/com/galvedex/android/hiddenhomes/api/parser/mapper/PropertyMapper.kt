/*
 * Converts one property from the hidden-homes list-details query into a HomeInfo. It copies simple
 * fields directly and hands address, media, sale status, home type and display rules to injected
 * mappers.
 */
package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import javax.inject.Inject

/**
 * Implementing the function type lets this mapper be passed wherever a (Property) -> HomeInfo
 * function is expected, such as a list map call.
 */
class PropertyMapper @Inject constructor(
    private val propertySaleStatusMapper: PropertySaleStatusMapper,
    private val propertyHomeTypeMapper: PropertyHomeTypeMapper,
    private val propertyAddressMapper: PropertyAddressMapper,
    private val propertyMediaMapper: PropertyMediaMapper,
    private val displayRulesMapper: DisplayRulesMapper
) : (HiddenHomesListDetailsQuery.Property) -> HomeInfo {

    /**
     * Missing values fall back differently: no price or rawPrice gives 0, and no rental block
     * gives false for included fees. Bedrooms, bathrooms and living area stay null instead.
     */
    override operator fun invoke(from: HiddenHomesListDetailsQuery.Property) = HomeInfo(
        zpid = from.zpid.toInt(),
        title = from.title,
        address = propertyAddressMapper(from),
        price = from.price?.rawPrice ?: 0,
        bedrooms = from.bedroomCount,
        bathrooms = from.bathroomCount?.toFloat(),
        saleStatus = propertySaleStatusMapper(from.homeStatus?.displayStatus),
        homeType = propertyHomeTypeMapper(from.homeType),
        livingArea = from.livingArea?.size?.toInt(),
        media = propertyMediaMapper(from),
        propertyDisplayRules = displayRulesMapper(from),
        priceIncludesRequiredMonthlyFees = from.rental?.listPriceIncludesRequiredMonthlyFees ?: false
    )
}
