/*
 * Builds the UI state for a property's data chip from domain data: the price line, the beds, baths
 * and area row (or lot size), the price change, the address line and a static map preview. Values
 * arrive as FormattedData with full and abbreviated forms, and each builder picks between them,
 * using string resources when a value is missing. createPriceAndUnitState and
 * createPriceChangeAndAddressState combine the smaller builders. No mutable state is kept: strings
 * come from the injected StringProvider, and lot-size text is formatted with the Application
 * context.
 */
package com.galvedex.android.hdp.datachip.ui.impl

import android.app.Application
import androidx.annotation.StringRes
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.LotSize
import com.galvedex.android.data.LotSizeUnit
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.datachip.domain.PriceChangeType
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.mortgage.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.HomeFormat
import javax.inject.Inject

/**
 * Anvil binds this class in the app scope, so anything that depends on DefaultDataChipStateBuilder
 * receives this implementation.
 */
@ContributesBinding(AppScope::class)
class DefaultDataChipStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val stringProvider: StringProvider,
) : DefaultDataChipStateBuilder {
    override fun isZillowOwned(domain: PropertyDomain): Boolean = domain.isZillowOwned

    /**
     * abbreviatedSuffixes only affects the unit row; the price row always uses full labels.
     */
    override fun createPriceAndUnitState(
        domain: DataChipDomain,
        abbreviatedSuffixes: Boolean,
    ): PriceAndUnitState =
        PriceAndUnitState(
            dataChipInfoState = createPriceInfoState(domain.priceData),
            unitInfoState = createUnitInfoState(domain, abbreviatedSuffixes),
        )

    /**
     * Null data returns null so callers can leave out the price row. Otherwise the prefix, value
     * and suffix all use their full forms, and a missing full value shows the
     * unknown_dollar_amount string instead. Abbreviated forms are never read here.
     */
    override fun createPriceInfoState(data: FormattedData?): PriceInfoState? =
        data?.let {
            PriceInfoState(
                pricePrefix = it.prefixLabel?.fullValue,
                price =
                    TextState(
                        text =
                            it.value.fullValue
                                ?: stringProvider.getString(R.string.unknown_dollar_amount),
                        contentDescription = it.contentDescription,
                    ),
                priceSuffix = it.suffixLabel?.fullValue,
            )
        }

    /**
     * Lot-land homes set only text3, from the lot area, and text3 is null when there is no lot
     * value. Every other home type fills text1, text2 and text3 from bedrooms, bathrooms and
     * living area, and the bathroom breakdown becomes text2's tooltip.
     */
    private fun createUnitInfoState(
        domain: DataChipDomain,
        abbreviatedSuffixes: Boolean,
    ): UnitInfoState {
        // Display lot area for lot land home types instead of beds/baths
        return if (domain.homeType == HomeInfo.HomeType.LOT_LAND) {
            UnitInfoState(
                text3 = createLotSizeTextWithSuffix(domain.lotAreaValue, domain.lotAreaUnits),
            )
        } else {
            UnitInfoState(
                text1 = createTextWithSuffix(domain.bedrooms, abbreviatedSuffixes),
                text2 =
                    createTextWithSuffix(
                        domain.bathrooms,
                        abbreviatedSuffixes,
                        tooltipText = createBathroomTooltip(domain.bathroomInfo),
                    ),
                text3 = createTextWithSuffix(domain.livingArea, abbreviatedSuffixes),
            )
        }
    }

    /**
     * A null bathroomInfo counts as not showing the tooltip. Otherwise each kind with a positive
     * count becomes a formatted string, in the order full, three-quarter, half, quarter. The
     * strings are joined with bathroom_plus, so 2 full and 1 half give two parts with one
     * separator. If every count is zero, the result is an empty string, not null.
     */
    override fun createBathroomTooltip(bathroomInfo: BathroomInfo?): String? =
        if (bathroomInfo?.shouldShowTooltip == true) {
            listOfNotNull(
                getBathroomString(bathroomInfo.bathroomsFull, R.string.bathroom_full),
                getBathroomString(
                    bathroomInfo.bathroomsThreeQuarter,
                    R.string.bathroom_three_quarters,
                ),
                getBathroomString(bathroomInfo.bathroomsHalf, R.string.bathroom_half),
                getBathroomString(bathroomInfo.bathroomsOneQuarter, R.string.bathroom_one_quarter),
            ).joinToString(separator = stringProvider.getString(R.string.bathroom_plus))
        } else {
            null
        }

    private fun getBathroomString(
        count: Int,
        @StringRes id: Int,
    ): String? {
        // Zero or negative counts return null, so listOfNotNull drops that kind.
        if (count <= 0) return null
        return stringProvider.getString(id, count)
    }

    /**
     * An entry drops out only when it has no suffix. ifEmpty turns an all-dropped list into null,
     * so callers get null instead of an empty line. joinToString uses Kotlin's default ", "
     * separator.
     */
    override fun createUnitInfoString(
        homeDomain: HomeDomain?,
        abbreviatedSuffixes: Boolean,
    ): String? =
        homeDomain?.let {
            listOfNotNull(
                createAbbreviatedValueWithSuffixString(it.beds, abbreviatedSuffixes),
                createAbbreviatedValueWithSuffixString(it.bathrooms, abbreviatedSuffixes),
                createAbbreviatedValueWithSuffixString(it.livingArea, abbreviatedSuffixes),
            ).ifEmpty {
                null
            }?.joinToString()
        }

    override fun createTextWithSuffix(
        formattedData: FormattedData?,
        abbreviatedSuffix: Boolean,
        tooltipText: String?,
    ): TextWithSuffix {
        // The text falls back from the full value to the abbreviated value to the
        // homeformat_no_value placeholder, so it is never null, even when formattedData itself is
        // null.
        val stateText =
            TextState(
                text =
                    formattedData?.value?.fullValue ?: formattedData?.value?.abbreviatedValue
                        ?: stringProvider.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value),
                formattedData?.contentDescription,
            )
        // When abbreviatedSuffix is true, only the abbreviated suffix is used, and it may be null.
        // When false, the full suffix comes first and the abbreviated one is the fallback.
        val suffixText =
            if (abbreviatedSuffix) {
                formattedData?.suffixLabel?.abbreviatedValue
            } else {
                formattedData?.suffixLabel?.fullValue ?: formattedData?.suffixLabel?.abbreviatedValue
            }
        return TextWithSuffix(stateText, suffixText, tooltipText)
    }

    private fun createAbbreviatedValueWithSuffixString(
        formattedData: FormattedData?,
        abbreviatedSuffix: Boolean,
    ): String? {
        // Unlike createTextWithSuffix, this reads only the abbreviated value, with the same
        // placeholder when it is missing.
        val stateText =
            formattedData?.value?.abbreviatedValue
                ?: stringProvider.getString(com.galvedex.android.ui.controls.R.string.homeformat_no_value)
        val suffixText =
            if (abbreviatedSuffix) {
                formattedData?.suffixLabel?.abbreviatedValue
            } else {
                formattedData?.suffixLabel?.fullValue ?: formattedData?.suffixLabel?.abbreviatedValue
            }
        // The suffix is appended with no separator, so "3" and "bd" give "3bd". A null suffix
        // drops the whole entry, even when a value exists.
        return suffixText?.let { stateText + it }
    }

    override fun createPriceChangeAndAddressState(
        domain: DataChipDomain,
        prioritizeFormattedAddress: Boolean,
    ): PriceChangeAndAddressState? {
        val priceChangeState = createPriceChangeState(domain.priceChangeInfo)
        // Each formatted line uses its abbreviated form first, then its full form; a line with
        // neither is removed.
        val formattedAddress = domain.formattedAddress?.mapNotNull { it.abbreviatedValue ?: it.fullValue }
        val addressState = createAddressState(formattedAddress, domain.address, prioritizeFormattedAddress)

        // Either part on its own still produces a state; null comes back only when both are
        // missing.
        if (priceChangeState == null && addressState == null) {
            return null
        }
        return PriceChangeAndAddressState(priceChangeState, addressState)
    }

    /**
     * The early returns give null when the info, the data, the full prefix label or the
     * abbreviated value is missing.
     */
    override fun createPriceChangeState(priceChangeInfo: PriceChangeInfo?): PriceChangeState? {
        val priceChangeData = priceChangeInfo?.priceChangeData ?: return null
        val prefix = priceChangeData.prefixLabel?.fullValue ?: return null
        val price = priceChangeData.value.abbreviatedValue ?: return null
        // The two non-null branches carry the same content; only the wrapper type differs, and
        // PRICE_CHANGE and PRICE_INCREASE share one. A null type gives null.
        return when (priceChangeInfo.priceChangeType) {
            PriceChangeType.PRICE_CUT ->
                PriceChangeState.PriceCut(
                    prefix,
                    TextState(price, priceChangeData.contentDescription),
                )

            PriceChangeType.PRICE_CHANGE, PriceChangeType.PRICE_INCREASE ->
                PriceChangeState.PriceChangeOrIncrease(
                    prefix,
                    TextState(
                        price,
                        priceChangeData.contentDescription,
                    ),
                )

            null -> {
                null
            }
        }
    }

    override fun createAddressState(
        formattedAddress: List<String>?,
        address: AddressInfo?,
        prioritizeFormattedAddress: Boolean,
    ): AddressState? {
        val addressLine = createAddressLineString(formattedAddress, address, prioritizeFormattedAddress)
        // An address line always comes with the pin icon; no line means no state.
        return addressLine?.let { AddressState(addressLine, showPinIcon = true) }
    }

    /**
     * With the flag true, the formatted lines joined by ", " win unless that list is null or
     * empty. With the flag false, the structured address comes first. A non-null AddressInfo
     * always yields a string, even when every field is null, so in that order the formatted list
     * is used only when address is null.
     */
    fun createAddressLineString(
        formattedAddress: List<String>?,
        address: AddressInfo?,
        prioritizeFormattedAddress: Boolean,
    ): String? =
        if (prioritizeFormattedAddress) {
            (
                buildAddressTextWithFormattedAddress(formattedAddress)
                    ?: buildDefaultAddressLine(address)
            )
        } else {
            buildDefaultAddressLine(address) ?: buildAddressTextWithFormattedAddress(formattedAddress)
        }

    override fun createCityStateZipText(address: AddressInfo): String {
        // The zip becomes a postfix with a leading space, so "Springfield", "IL" and "62701" give
        // "Springfield, IL 62701". Missing city or state values are dropped, and a zip on its own
        // gives " 62701".
        val zip = address.zipCode?.let { " $it" }
        return listOfNotNull(address.city, address.state).joinToString(", ", postfix = zip ?: "")
    }

    private fun buildDefaultAddressLine(addressInfo: AddressInfo?): String? =
        addressInfo
            ?.let {
                // This follows the same pattern as createCityStateZipText, with streetAddress1
                // first. The zip follows the last part after a space, not a comma.
                val zip = addressInfo.zipCode?.let { " $it" }
                listOfNotNull(addressInfo.streetAddress1, addressInfo.city, addressInfo.state).joinToString(
                    ", ",
                    postfix = zip ?: "",
                )
            }

    /**
     * An empty list is treated like null, so the caller falls back to the other address source.
     */
    private fun buildAddressTextWithFormattedAddress(formattedAddress: List<String>?): String? =
        formattedAddress
            ?.ifEmpty { null }
            ?.joinToString(", ")

    /**
     * A null lot value gives null, which leaves text3 empty for lot land.
     */
    private fun createLotSizeTextWithSuffix(
        lotAreaValue: Double?,
        lotAreaUnits: String?,
    ): TextWithSuffix? =
        lotAreaValue?.let {
            val lotSizeUnit =
                when {
                    // Units are matched without regard to case. Any other text, including null, is
                    // treated as square meters.
                    lotAreaUnits.equals("acres", ignoreCase = true) -> LotSizeUnit.ACRES
                    lotAreaUnits.equals("square feet", ignoreCase = true) -> LotSizeUnit.SQUARE_FEET
                    else -> LotSizeUnit.SQUARE_METERS
                }
            val formattedText =
                HomeFormat.getLotSizeWithSuffix(
                    application,
                    LotSize(it, lotSizeUnit),
                    false,
                )!!
            TextWithSuffix(text = TextState(formattedText))
        }

    override fun createMapImageState(
        address: AddressInfo?,
        markerImageResId: Int,
    ): MapImageState? =
        address?.let {
            // Inside let, a missing latitude or longitude returns null from the whole function,
            // just as a null address does.
            val latitude = address.latitude ?: return null
            val longitude = address.longitude ?: return null
            val coordinates = MapCoordinates(latitude, longitude)
            // The camera centers on the point at zoom level 15, with one marker at that same point
            // using the caller's icon.
            MapImageState(
                mapState =
                    MapState(
                        cameraState =
                            CameraState(
                                coordinates = coordinates,
                                zoomLevel = 15f,
                            ),
                        markers =
                            listOf(
                                MapMarkerState(
                                    iconId = markerImageResId,
                                    coordinates = coordinates,
                                ),
                            ),
                    ),
            )
        }
}
