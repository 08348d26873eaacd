/*
 * Builds a DataChipDomain from the data chip module fragment by handing each part to an injected
 * builder. When formattedChip is null it returns a default DataChipDomain, and no other field,
 * such as address or home type, is read. Otherwise it first gets the element map from
 * chipElementsDomainBuilder and then reads the bedrooms, bathrooms, living area and zestimate
 * entries from it by type.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DataChipDomainBuilderImpl @Inject constructor(
    private val chipElementsDomainBuilder: ChipElementsDomainBuilder,
    private val priceChangeInfoBuilder: PriceChangeInfoBuilder,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val bathroomInfoBuilder: BathroomInfoBuilder,
    private val homeTypeBuilder: HomeTypeBuilder,
    private val newConstructionTypeBuilder: NewConstructionTypeBuilder,
) : DataChipDomainBuilder {

    override fun convertToDomain(data: HdpDataChipModuleFragment): DataChipDomain {
        val formattedChip = data.formattedChip ?: return DataChipDomain()
        // The map holds at most one entry per type. Any type it lacks leaves the matching domain
        // field null.
        val formattedChipElements = chipElementsDomainBuilder.convertToDomain(formattedChip)

        // A null isZillowOwned becomes false. Null location entries are dropped by mapNotNull.
        return DataChipDomain(
            priceData = formattedChip.mainPrice?.chipElementFragment?.toFormattedData(),
            priceChangeInfo = priceChangeInfoBuilder.convertToDomain(
                formattedChip.priceChange?.chipElementFragment
            ),
            bedrooms = formattedChipElements[HdpChipElementType.BEDROOMS],
            bathrooms = formattedChipElements[HdpChipElementType.BATHROOMS],
            livingArea = formattedChipElements[HdpChipElementType.LIVING_AREA],
            zestimate = formattedChipElements[HdpChipElementType.ZESTIMATE],
            homeType = homeTypeBuilder.convertToHomeInfoHomeType(data.homeType),
            lotAreaValue = data.lotAreaValue,
            lotAreaUnits = data.lotAreaUnits,
            address = addressInfoBuilder.convertToDomain(data.addressFragment),
            formattedAddress = formattedChip.location?.mapNotNull { locationData ->
                convertToDomain(locationData)
            },
            isZillowOwned = data.isZillowOwned == true,
            newConstructionType = data.newConstructionType?.let { newConstructionTypeBuilder.convertToDomain(it) },
            bathroomInfo = bathroomInfoBuilder.convertToDomain(data.bathroomFragment)
        )
    }

    /**
     * Overload used by the mapNotNull above. It puts the abbreviated value first and the full
     * value second, and a null location returns null so that entry is dropped.
     */
    fun convertToDomain(location: HdpDataChipModuleFragment.Location?): ResponsiveData? {
        if (location != null) {
            return ResponsiveData(location.abbreviatedValue, location.fullValue)
        }
        return null
    }
}
