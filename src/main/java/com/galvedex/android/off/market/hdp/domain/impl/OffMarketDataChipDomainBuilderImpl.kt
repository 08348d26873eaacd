/*
 * Turns the off-market data chip query fragment into the OffMarketDataChipDomain the chip UI
 * reads, with convertToDomain as the entry point. It maps chip elements by type through the
 * injected elements builder and delegates price-change, address and home-type mapping to their
 * builders. It then picks one headline price in this order: a sold status that carries a real
 * price, then a usable zestimate, then the tax-assessed value, and finally a "$--" placeholder.
 * Extra facts are looked up in additionalFacts by element type, and the class keeps no mutable
 * state.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.off.market.hdp.android.pub.R
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketChipElementsDomainBuilder
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.PropertyStatus
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketDataChipDomainBuilder
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OffMarketDataChipDomainBuilderImpl @Inject constructor(
    private val chipElementsDomainBuilder: OffMarketChipElementsDomainBuilder,
    private val priceChangeInfoBuilder: PriceChangeInfoBuilder,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val stringProvider: StringProvider,
    private val homeTypeBuilder: HomeTypeBuilder,
) : OffMarketDataChipDomainBuilder {

    override fun convertToDomain(
        data: OffMarketHdpDataChipModuleFragment
    ): OffMarketDataChipDomain {
        // Without a formatted chip there is nothing to map, so every field keeps the domain's
        // default.
        val chip = data.formattedChip ?: return OffMarketDataChipDomain()
        val chipData = chipElementsDomainBuilder.convertToDomain(chip)
        val statusData = toFormattedData(data.formattedChip?.status)
        val priceFromZestimate = getPriceFromZestimate(chip)
        // The tax-assessed price is read from the fact's contentDescription, not from its value.
        val availableTaxAssessedValue: String? = getTaxAssessedFact(chip)?.chipElementFragment?.contentDescription
        // The zestimate and the tax-assessed value are computed up front because getPriceData only
        // uses them when the status gives no usable price.
        val priceData = getPriceData(statusData, priceFromZestimate, availableTaxAssessedValue)
        val priceChangeInfo = priceChangeInfoBuilder.convertToDomain(chip.priceChange?.chipElementFragment)
        // A null isZillowOwned counts as false. formattedAddress is null when the chip has no locations,
        // and null entries are dropped.
        return OffMarketDataChipDomain(
            priceData = priceData,
            priceChangeInfo = priceChangeInfo,
            bedrooms = chipData[HdpChipElementType.BEDROOMS],
            bathrooms = chipData[HdpChipElementType.BATHROOMS],
            livingArea = chipData[HdpChipElementType.LIVING_AREA],
            zestimate = chipData[HdpChipElementType.ZESTIMATE],
            homeType = homeTypeBuilder.convertToHomeInfoHomeType(data.homeType),
            lotAreaValue = data.lotAreaValue,
            lotAreaUnits = data.lotAreaUnits,
            soldOnDate = getSoldOnDate(chip),
            address = addressInfoBuilder.convertToDomain(data.addressFragment),
            formattedAddress = chip.location?.mapNotNull { convertToDomain(it) },
            isZillowOwned = data.isZillowOwned == true,
            newConstructionType = data.newConstructionType?.toDomainType()
        )
    }

    private fun getPriceData(
        status: FormattedData?,
        zestimate: FormattedData?,
        taxAssessedValue: String?,
    ): FormattedData {
        // A missing status goes straight to the fallback chain.
        if(status == null) {
            return getDefaultPrice(zestimate, taxAssessedValue)
        }

        return when (getPropertyStatus(status)) {
            PropertyStatus.SOLD_WITH_PRICE -> {
                // A sold status whose text still holds the "$--" placeholder has no real price, so
                // the fallback chain is used instead.
                if (status.value?.fullValue?.contains("$--") == true) {
                    getDefaultPrice(zestimate, taxAssessedValue)
                } else {
                    status
                }
            }
            // None of these statuses carry a price of their own, so the zestimate, tax value or
            // placeholder is shown.
            PropertyStatus.SOLD_WITH_PRICE_EMPTY,
            PropertyStatus.CLOSED,
            PropertyStatus.SOLD,
            PropertyStatus.OFF_MARKET -> getDefaultPrice(zestimate, taxAssessedValue)
        }
    }

    private fun getDefaultPrice(
        zestimate: FormattedData?,
        taxAssessedValue: String?,
    ): FormattedData = when {
        // The zestimate is taken only when its full value exists, is not blank and lacks "$--". A
        // zestimate marked as none may already carry the placeholder and is skipped here.
        zestimate != null && zestimate.value?.fullValue?.isNotBlank() == true && zestimate.value?.fullValue?.contains("$--") == false -> {
            zestimate
        }
        // The tax-assessed text fills both the abbreviated and the full value, so both layouts
        // show the same string.
        taxAssessedValue?.isNotBlank() == true -> {
            FormattedData(
                value = ResponsiveData(
                    abbreviatedValue = taxAssessedValue,
                    fullValue = taxAssessedValue
                )
            )
        }
        else -> {
            // This is the last resort when no price source is usable.
            val formattedValue = stringProvider.getString(R.string.omh_salestatus_sold_format, "$--")
            FormattedData(
                value = ResponsiveData(
                    abbreviatedValue = formattedValue,
                    fullValue = formattedValue
                )
            )
        }
    }

    private fun getPropertyStatus(data: FormattedData): PropertyStatus {
        // A null full value is matched as empty text.
        val status = data.value?.fullValue ?: ""
        // Checks run in order and the first match wins. SOLD needs an exact match while the others
        // only need the text to appear, so reordering these branches can change the result.
        return when {
            status.contains(stringProvider.getString(PropertyStatus.CLOSED.statusNameResourceId)) -> PropertyStatus.CLOSED
            status == stringProvider.getString(PropertyStatus.SOLD.statusNameResourceId) -> PropertyStatus.SOLD
            status.contains(stringProvider.getString(PropertyStatus.SOLD_WITH_PRICE.statusNameResourceId)) -> PropertyStatus.SOLD_WITH_PRICE
            status.contains(stringProvider.getString(PropertyStatus.SOLD_WITH_PRICE_EMPTY.statusNameResourceId)) -> PropertyStatus.SOLD_WITH_PRICE_EMPTY
            else -> PropertyStatus.OFF_MARKET
        }
    }

    /**
     * Returns the first fact typed "taxAssessed", or null when the list is missing or has no such
     * fact.
     */
    private fun getTaxAssessedFact(
        chip: OffMarketHdpDataChipModuleFragment.FormattedChip
    ): OffMarketHdpDataChipModuleFragment.AdditionalFact? =
        chip.additionalFacts?.find { it?.chipElementFragment?.elementType == "taxAssessed" }

    /**
     * The sold date is the contentDescription of the first "soldOnDate" fact, and is null when the
     * list or the fact is absent.
     */
    private fun getSoldOnDate(
        chip: OffMarketHdpDataChipModuleFragment.FormattedChip,
    ): String? = chip.additionalFacts
        ?.find { it?.chipElementFragment?.elementType == "soldOnDate" }
        ?.chipElementFragment?.contentDescription

    /**
     * Copies the status's full and abbreviated text unchanged. A null status gives null, which
     * getPriceData treats as no status.
     */
    private fun toFormattedData(
        status: OffMarketHdpDataChipModuleFragment.Status?,
    ): FormattedData? = status?.let {
        FormattedData(
            value = ResponsiveData(
                fullValue = it.fullValue,
                abbreviatedValue = it.abbreviatedValue
            )
        )
    }

    /**
     * Any query value not listed here, including unknown ones, maps to OTHER rather than failing.
     */
    private fun NewConstructionType.toDomainType(): HomeInfo.NewConstructionType = when (this) {
        NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS -> HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
        NewConstructionType.BUILDER_PLAN -> HomeInfo.NewConstructionType.BUILDER_PLAN
        NewConstructionType.BUILDER_SPEC -> HomeInfo.NewConstructionType.BUILDER_SPEC
        else -> HomeInfo.NewConstructionType.OTHER
    }
    /**
     * A null location gives null, so the mapNotNull in convertToDomain drops it from
     * formattedAddress.
     */
    fun convertToDomain(location: OffMarketHdpDataChipModuleFragment.Location?): ResponsiveData? =
        location?.let {
            ResponsiveData(
                abbreviatedValue = location.abbreviatedValue,
                fullValue = location.fullValue
            )
        }

    private fun getPriceFromZestimate(
        chip: OffMarketHdpDataChipModuleFragment.FormattedChip
    ): FormattedData? {
        // Only the first fact whose type matches ZESTIMATE is used. This is separate from the
        // zestimate chip element placed in chipData.
        return chip.additionalFacts
            ?.firstOrNull { it?.chipElementFragment?.elementType == HdpChipElementType.ZESTIMATE.value }
            ?.chipElementFragment
            ?.let { createFormattedDataFromElement(it) }
    }

    private fun createFormattedDataFromElement(element: ChipElementFragment): FormattedData? {
        // A fact without a full value yields no zestimate price, which lets getDefaultPrice move
        // on to the tax value.
        val fullValue = element.value?.fullValue ?: return null

        val (formattedPrefix, formattedFormatValue) = when {
            // When the text contains the no-zestimate string, the prefix is dropped and the value
            // becomes the sold-format placeholder. If that text keeps "$--", getDefaultPrice then
            // rejects it.
            fullValue.contains(stringProvider.getString(R.string.omh_salestatus_zestimate_none)) -> {
                null to stringProvider.getString(
                    R.string.omh_salestatus_sold_format,
                    "$--"
                )
            }
            else -> {
                // Otherwise the fact's own prefix label and full value are kept as they are.
                element.prefixLabel?.fullValue to fullValue
            }
        }

        val formattedPrefixData = ResponsiveData(
            fullValue = formattedPrefix
        )
        // The abbreviated value comes from the element in both branches, including the placeholder
        // case.
        val priceData = ResponsiveData(
            fullValue = formattedFormatValue,
            abbreviatedValue = element.value?.abbreviatedValue
        )
        return FormattedData(
            prefixLabel = formattedPrefixData,
            value = priceData
        )
    }
}
