/*
 * Turns a data-chip domain into the two UI parts of a paid-builder data chip: a price-and-unit
 * state and an optional price-change-and-address state. The price side shows either a supplied
 * availability headline or the price built by DefaultDataChipStateBuilder. The unit side picks lot
 * text, lot size, an empty state or bed, bath and area facts based on the new-construction type.
 * The address side picks between the formatted address lines and a line built from the structured
 * address, in an order the caller sets, and wraps the formatted choice in the buildable-plan
 * string.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import android.app.Application
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.LotSize
import com.galvedex.android.data.LotSizeUnit
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.DataChipInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.paidbuilderhdp.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.HomeFormat
import javax.inject.Inject

/**
 * Holds no state of its own; application is used only for lot-size formatting and stringProvider
 * only for the buildable-plan wrapper.
 */
class PaidBuilderHdpDataChipPriceAndUnitStateBuilder @Inject constructor(
    private val application: Application,
    private val stringProvider: StringProvider,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {
    /**
     * The unit state is computed in every case, so a headline replaces only the price text and
     * never the unit facts.
     */
    fun createPriceAndUnitState(
        domain: DataChipDomain,
        abbreviatedSuffixes: Boolean,
        noAvailableLotPlans: Boolean?,
        isBuilderPlanComingSoon: Boolean,
        availabilityHeadline: String?
    ): PriceAndUnitState {
        // When a non-empty availability headline is given, it replaces the price text entirely,
        // and price data is not read.
        val priceInfoState: DataChipInfoState? = if (!availabilityHeadline.isNullOrEmpty()) {
            TextInfoState(TextState(availabilityHeadline))
        } else {
            // A null headline and an empty one both reach this branch; priceInfoState stays
            // nullable so a null from the delegate is passed on.
            defaultDataChipStateBuilder.createPriceInfoState(domain.priceData)
        }

        return PriceAndUnitState(
            dataChipInfoState = priceInfoState,
            unitInfoState = createUnitInfoState(
                domain,
                abbreviatedSuffixes,
                noAvailableLotPlans,
                isBuilderPlanComingSoon
            )
        )
    }

    /**
     * Dispatches on newConstructionType first and checks homeType only in the fallback branch, so
     * a builder plan on lot land still shows bed, bath and area facts.
     */
    private fun createUnitInfoState(
        paidHDPDataChipDomain: DataChipDomain,
        displayUnitsInSuffix: Boolean,
        hasNoAvailableLots: Boolean?,
        isBuilderPlanComingSoon: Boolean
    ): UnitInfoState =
        when (paidHDPDataChipDomain.newConstructionType) {
            // BUILDER LOT AND PRIMARY PLAN FACTS
            HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS -> {
                // Compared with == true because the flag is nullable: null and false both fall
                // through to the quick facts.
                if (hasNoAvailableLots == true) {
                    // Only text1 is set; text2 and text3 keep the UnitInfoState defaults.
                    UnitInfoState(
                        text1 = createNewConstructionLotTextWithSuffix()
                    )
                } else {
                    createQuickFactsText(paidHDPDataChipDomain, displayUnitsInSuffix)
                }
            }
            // BUILDER PLAN
            HomeInfo.NewConstructionType.BUILDER_PLAN -> {
                if (isBuilderPlanComingSoon) {
                    // An all-default state, so no unit facts are shown while the plan is coming
                    // soon.
                    UnitInfoState()
                } else {
                    createQuickFactsText(paidHDPDataChipDomain, displayUnitsInSuffix)
                }
            }
            // DEFAULT
            else -> {
                // Lot land shows only its lot size in text1, or nothing when lotAreaValue is null.
                if (paidHDPDataChipDomain.homeType == HomeInfo.HomeType.LOT_LAND) {
                    UnitInfoState(
                        text1 = createLotSizeTextWithSuffix(paidHDPDataChipDomain.lotAreaValue, paidHDPDataChipDomain.lotAreaUnits)
                    )
                } else {
                    createQuickFactsText(paidHDPDataChipDomain, displayUnitsInSuffix)
                }
            }
        }

    /**
     * Example: ["Plan A: Lot 5", "Austin, TX"] becomes "Plan A, Lot 5, Austin, TX"; only the first
     * line is rewritten, and later lines are joined as they are.
     */
    private fun buildAddressTextWithFormattedAddress(formattedAddress: List<String>?): String? {
        // A null list returns null right away; blank-only input such as [" ", ""] ends up empty
        // and returns null below.
        val responsiveData = formattedAddress?.filterNotNull()?.filter { it.isNotBlank() } ?: return null
        if (responsiveData.isEmpty()) {
            return null
        }

        // Only the last colon of the first line becomes a comma separator
        return responsiveData.first()
            .replace(Regex(":\\s*(?!.*:)"), ", ")
            .let { listOf(it) + responsiveData.drop(1) }
            .joinToString(", ")
    }

    /**
     * Returns null when lotAreaValue is null; otherwise it formats the value with the unit chosen
     * by getLotSizeUnit.
     */
    private fun createLotSizeTextWithSuffix(
        lotAreaValue: Double?,
        lotAreaUnits: String?
    ): TextWithSuffix? {
        lotAreaValue?.let {
            return TextWithSuffix(
                text = TextState(
                    text = HomeFormat.getLotSizeWithSuffix(
                        application,
                        LotSize(
                            lotSize = it,
                            lotSizeUnit = getLotSizeUnit(lotAreaUnits)
                        ),
                        false
                    )!!
                )
            )
        } ?: return null
    }

    /**
     * Matches unit names without regard to case, so "Acres" maps to ACRES; any other value,
     * including null, falls back to SQUARE_METERS.
     */
    private fun getLotSizeUnit(lotAreaUnits: String?) = when {
        "acres".equals(lotAreaUnits, ignoreCase = true) -> {
            LotSizeUnit.ACRES
        }
        "square feet".equals(lotAreaUnits, ignoreCase = true) -> {
            LotSizeUnit.SQUARE_FEET
        }
        else -> {
            LotSizeUnit.SQUARE_METERS
        }
    }

    /**
     * Formats a missing lot size: the formatter receives null typed as LotSize?, and its text is
     * shown for lot-and-plan listings flagged as having no available lots.
     */
    private fun createNewConstructionLotTextWithSuffix(): TextWithSuffix =
        TextWithSuffix(
            text = TextState(
                text = HomeFormat.getLotSizeWithSuffix(
                    application,
                    null as LotSize?,
                    false
                )!!
            )
        )

    /**
     * Beds, baths and living area fill text1 to text3 in that order, and only the bathroom entry
     * gets a tooltip, built from bathroomInfo.
     */
    private fun createQuickFactsText(
        paidHDPDataChipDomain: DataChipDomain,
        displayUnitsInSuffix: Boolean
    ) = UnitInfoState(
        text1 = defaultDataChipStateBuilder.createTextWithSuffix(
            paidHDPDataChipDomain.bedrooms,
            displayUnitsInSuffix,
            null
        ),
        text2 = defaultDataChipStateBuilder.createTextWithSuffix(
            paidHDPDataChipDomain.bathrooms,
            displayUnitsInSuffix,
            defaultDataChipStateBuilder.createBathroomTooltip(paidHDPDataChipDomain.bathroomInfo)
        ),
        text3 = defaultDataChipStateBuilder.createTextWithSuffix(
            paidHDPDataChipDomain.livingArea,
            displayUnitsInSuffix,
            null
        )
    )

    /**
     * Returns null only when both the price change and the address are absent, so a caller can
     * drop the whole row.
     */
    fun createPriceChangeAndAddressState(
        domain: DataChipDomain,
        prioritizeFormattedAddress: Boolean,
        isBuilderPlanComingSoon: Boolean
    ): PriceChangeAndAddressState? {
        val priceChange = defaultDataChipStateBuilder.createPriceChangeState(
            priceChangeInfo = domain.priceChangeInfo
        )

        // Each formatted line uses its abbreviated form before the full one; entries with neither
        // are dropped.
        val formattedAddress = domain.formattedAddress?.mapNotNull {
            it.abbreviatedValue ?: it.fullValue
        }

        // The street address is hidden while the builder plan is coming soon
        val addressInfo = if (isBuilderPlanComingSoon) {
            // copy keeps city, state and zip, so the default line becomes, for example, "Austin,
            // TX 78701" with no street.
            domain.address?.copy(streetAddress1 = null)
        } else {
            domain.address
        }

        val addressState = createAddressState(
            formattedAddress = formattedAddress,
            address = addressInfo,
            prioritizeFormattedAddress
        )

        return if (priceChange == null && addressState == null) {
            null
        } else {
            PriceChangeAndAddressState(
                priceChange = priceChange,
                addressState = addressState
            )
        }
    }

    private fun createAddressState(
        formattedAddress: List<String>?,
        address: AddressInfo?,
        shouldShowFormattedAddress: Boolean
    ): AddressState? {
        // The address line, wrapped in the buildable-plan text when the formatted address is
        // preferred.
        return createAddressLineString(
            formattedAddress = formattedAddress,
            address = address,
            shouldShowFormattedAddress = shouldShowFormattedAddress
        )?.let { addressString -> AddressState(addressString) }
    }

    private fun createAddressLineString(
        formattedAddress: List<String>?,
        address: AddressInfo?,
        shouldShowFormattedAddress: Boolean
    ): String? {
        // With the flag set, the formatted lines win and the structured address is the fallback;
        // otherwise the order is reversed and no wrapper is added.
        return when (shouldShowFormattedAddress) {
            true -> {
                val builderPlanAddress =
                    buildAddressTextWithFormattedAddress(formattedAddress) ?: buildDefaultAddressLine(
                        address
                    )
                // The chosen line is inserted into the buildable-plan string resource; a null line
                // yields no address state.
                builderPlanAddress?.let { stringProvider.getString(R.string.buildable_plan, it) }
            }

            else -> {
                buildDefaultAddressLine(address) ?: buildAddressTextWithFormattedAddress(formattedAddress)
            }
        }
    }

    /**
     * Example: "1 Main St", "Austin", "TX" and zip "78701" give "1 Main St, Austin, TX 78701". A
     * non-null address with no parts gives an empty string, not null, so it stops the fallback in
     * createAddressLineString.
     */
    private fun buildDefaultAddressLine(addressInfo: AddressInfo?): String? {
        return addressInfo?.let { address ->
            val components = listOfNotNull(
                address.streetAddress1,
                address.city,
                address.state,
            )
            val zipCode = address.zipCode?.let { " $it" } ?: ""
            components.joinToString(separator = ", ", postfix = zipCode)
        }
    }
}
