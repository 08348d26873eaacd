/*
 * Turns floor-plan and unit domain objects into UnitSummaryState values for the unit picker. The
 * floor-plan overload of build always yields a UnitRentalSummaryState. The unit overload checks
 * the room-for-rent case first, then FOR_RENT, and sends everything else to the sale builder. Both
 * overloads return null when the input has no zpid. Shared helpers build the tag lists, the
 * bed/bath titles, the photo URL and the availability text, and isUnitPickerRefreshEnabled picks
 * between two formatting variants throughout. isWaitListed adds a gray tag and replaces or hides
 * the availability text, but each path handles it in its own way.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.bdp.floorPlans.data.UnitListingType
import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.unitpicker.ui.BdpTagState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Holds only its injected providers and use cases and keeps no mutable state, so each build call
 * depends only on its arguments.
 */
class BdpUnitSummaryStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val bdpUnitUseCase: BdpUnitUseCase,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase,
    private val unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
) {

    /**
     * isRoom is true when any unit in the plan is a room for rent or the plan itself is shared or
     * private. In that shared or private case the "/person" suffix is passed to the price text;
     * otherwise null is passed.
     */
    fun build(
        floorPlan: BdpFloorPlanDomain,
        isHousingConnector: Boolean = false,
        isWaitListed: Boolean = false,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature(),
        isUnitPickerRefreshEnabled: Boolean = false,
    ): UnitSummaryState? {
        // A floor plan without a zpid yields no state at all, so callers must handle null.
        val zpid = floorPlan.zpid ?: return null

        return UnitSummaryState.UnitRentalSummaryState(
            zpid = zpid,
            mediaTagStateList = buildMediaTagStateList(
                floorPlan,
                isHousingConnector,
                isWaitListed,
            ),
            isRoom = floorPlan.units.any { it.isRoomForRent } ||
                floorPlan.isSharedOrPrivate,
            price = floorPlan.minPrice,
            sqft = floorPlan.sqft,
            availability = bdpUnitUseCase.getAvailabilityV2(
                floorPlan = floorPlan,
            ),
            unitNumber = floorPlan.name,
            photoUrl = floorPlan.floorPlanPhotoUrl,
            title = getTitleText(floorPlan),
            priceText = unitSummaryTextUseCase.getFloorPriceText(
                floorPlan,
                if (floorPlan.isSharedOrPrivate) "/person" else null,
            ),
            sqftText = getFloorPlanSqftText(
                floorPlan,
                isUnitPickerRefreshEnabled,
            ),
            availabilityText = getAvailabilityText(
                floorPlan,
                isUnitPickerRefreshEnabled,
                isWaitListed,
            ),
            totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider
                .getTotalMonthlyPriceLabelState(
                    floorPlan.state,
                    floorPlan.listPriceIncludesRequiredMonthlyFees,
                    totalMonthlyPriceFeature,
                ),
        )
    }

    /**
     * With the refresh flag on, the use case's text is used as it is. With it off, that text is
     * wrapped in a format string, and the unit-count variant is chosen for student housing.
     */
    private fun getFloorPlanSqftText(
        floorPlan: BdpFloorPlanDomain,
        isUnitPickerRefreshEnabled: Boolean,
    ): String {
        return if (isUnitPickerRefreshEnabled) {
            unitSummaryTextUseCase.getFloorSqftText(floorPlan, isUnitPickerRefreshEnabled = true)
        } else {
            stringProvider.getString(
                if (floorPlan.hasStudentHousing) R.string.bdp_unit_picker_sqft_unit_count
                else R.string.bdp_unit_picker_sqft_count,
                unitSummaryTextUseCase.getFloorSqftText(floorPlan, isUnitPickerRefreshEnabled = false),
            )
        }
    }

    /**
     * The checks run in order, so waitlisting wins over the refresh flag.
     */
    private fun getAvailabilityText(
        floorPlan: BdpFloorPlanDomain,
        isUnitPickerRefreshEnabled: Boolean,
        isWaitListed: Boolean,
    ): String? {
        return if (isWaitListed) {
            // Unlike the unit paths, which return null or an empty string here, the floor-plan
            // path shows the default text for a waitlisted plan.
            stringProvider.getString(R.string.bdp_unit_picker_default_text)
        } else if (isUnitPickerRefreshEnabled) {
            bdpUnitUseCase.getUnitAvailabilityTextV2(floorPlan)
        } else if (!isUnitPickerRefreshEnabled) {
            bdpUnitUseCase.getUnitAvailabilityText(floorPlan)
        } else {
            null
        }
    }

    /**
     * The order of the when branches matters: a FOR_RENT unit that is also a room goes to the room
     * builder. Every unit that is not a room and not FOR_RENT, including RECENTLY_SOLD, takes the
     * sale path.
     */
    fun build(
        unit: BdpUnitDomain,
        floorPlan: BdpFloorPlanDomain? = null,
        isHousingConnector: Boolean = false,
        isWaitListed: Boolean = false,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature(),
        isUnitPickerRefreshEnabled: Boolean = false,
    ): UnitSummaryState? {
        // Same null contract as the floor-plan overload: no zpid, no state.
        val zpid = unit.zpid ?: return null

        return when {
            isRoomForRentType(unit) -> buildRoomForRentState(
                unit,
                floorPlan,
                zpid,
                isHousingConnector,
                isWaitListed,
                totalMonthlyPriceFeature,
                isUnitPickerRefreshEnabled,
            )

            // Enum entries are singletons, so identity comparison with === works the same as
            // equals here.
            unit.listingType === UnitListingType.FOR_RENT -> buildRentalUnitState(
                unit,
                floorPlan,
                zpid,
                isHousingConnector,
                isWaitListed,
                totalMonthlyPriceFeature,
                isUnitPickerRefreshEnabled,
            )

            else -> buildSaleUnitState(
                unit,
                floorPlan,
                zpid,
                isHousingConnector,
                isWaitListed,
                totalMonthlyPriceFeature,
                isUnitPickerRefreshEnabled,
            )
        }
    }

    /**
     * A unit counts as a room when its own flag is set or its student housing type is a private or
     * shared room. Any other student housing type, or none, does not count.
     */
    private fun isRoomForRentType(unit: BdpUnitDomain): Boolean {
        return unit.isRoomForRent ||
            unit.studentHousingType === UnitStudentHousingType.PRIVATE_ROOM ||
            unit.studentHousingType === UnitStudentHousingType.SHARED_ROOM
    }

    /**
     * Produces a mixed state whose summary is the fixed room-for-rent label and whose title is the
     * per-month price. Photo and tags follow the same rules as the other unit builders.
     */
    private fun buildRoomForRentState(
        unit: BdpUnitDomain,
        floorPlan: BdpFloorPlanDomain?,
        zpid: String,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isUnitPickerRefreshEnabled: Boolean,
    ): UnitSummaryState.UnitMixedSummaryState {
        val price = unit.price
        val sqft = unit.sqft
        val unitNumber = unit.unitNumber
        val availability = bdpUnitUseCase.getAvailabilityV2(
            unit = unit,
        )
        // A waitlisted room shows no availability text at all, whatever the refresh flag is.
        val availabilityText = if (isWaitListed) {
            null
        } else {
            bdpUnitUseCase.getUnitAvailabilityText(
                unit,
                isUnitPickerRefreshEnabled,
            )
        }
        val unitPhotoUrl = getUnitPhotoUrl(
            unit,
            floorPlan,
            isUnitPickerRefreshEnabled,
        )
        // The converted price goes into the per-month format string, so the room title carries the
        // monthly wording that the rental builder's price text lacks.
        val priceText = stringProvider.getString(
            R.string.bdp_unit_picker_price_per_month,
            unitNumberConversionUseCase.convertNumberToPriceText(unit.price),
        )
        // A plain AnnotatedString with no spans, unlike the bold spans in the sale summary.
        val roomForRentText = AnnotatedString(
            stringProvider.getString(R.string.bdp_unit_picker_room_for_rent),
        )
        val tagStateList = buildMediaTagStateList(
            unit,
            isHousingConnector,
            isWaitListed,
            unit.hasSpecialOffers,
        )
        // This builder is only reached when isRoomForRentType returned true, so this is always
        // true here.
        val isRoomForRent = isRoomForRentType(unit)
        val totalMonthlyPriceLabelState = getTotalMonthlyPriceLabelState(
            unit,
            totalMonthlyPriceFeature,
        )

        return UnitSummaryState.UnitMixedSummaryState(
            zpid = zpid,
            mediaTagStateList = tagStateList,
            summaryText = roomForRentText,
            price = price,
            sqft = sqft,
            availability = availability,
            unitNumber = unitNumber,
            photoUrl = unitPhotoUrl,
            isRoom = isRoomForRent,
            title = priceText,
            availabilityText = availabilityText,
            totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
        )
    }

    /**
     * Builds the rental card for a FOR_RENT unit that is not a room. The title is the bed/bath
     * text, and price, square footage and availability are kept both as raw values and as display
     * strings.
     */
    private fun buildRentalUnitState(
        unit: BdpUnitDomain,
        floorPlan: BdpFloorPlanDomain?,
        zpid: String,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isUnitPickerRefreshEnabled: Boolean,
    ): UnitSummaryState.UnitRentalSummaryState {
        val unitPhotoUrl = getUnitPhotoUrl(
            unit,
            floorPlan,
            isUnitPickerRefreshEnabled,
        )
        val unitNumber = unit.unitNumber
        val title = getTitleText(unit, true)
        // The plain converted price with no per-month format, unlike the room builder.
        val priceWithTerm = unitNumberConversionUseCase.convertNumberToPriceText(unit.price)
        // The raw sqft is passed through, so a null value reaches the conversion use case.
        val squareFootageText = getUnitSqftText(
            unit.sqft,
            isUnitPickerRefreshEnabled,
        )
        val price = unit.price
        val sqft = unit.sqft
        val availability = bdpUnitUseCase.getAvailabilityV2(
            unit = unit,
        )
        // Waitlisting is handled in getAvailabilityV2Text, where the refresh flag decides between
        // an empty string and null.
        val availabilityText = getAvailabilityV2Text(
            unit,
            isUnitPickerRefreshEnabled,
            isWaitListed,
        )
        val tagStateList = buildMediaTagStateList(
            unit,
            isHousingConnector,
            isWaitListed,
            unit.hasSpecialOffers,
        )
        // Reaching this builder requires isRoomForRentType to be false, so this is always false
        // here.
        val isRoomForRent = isRoomForRentType(unit)
        val totalMonthlyPriceLabelState = getTotalMonthlyPriceLabelState(
            unit,
            totalMonthlyPriceFeature,
        )

        return UnitSummaryState.UnitRentalSummaryState(
            zpid = zpid,
            mediaTagStateList = tagStateList,
            isRoom = isRoomForRent,
            price = price,
            sqft = sqft,
            availability = availability,
            unitNumber = unitNumber,
            photoUrl = unitPhotoUrl,
            title = title,
            priceText = priceWithTerm,
            sqftText = squareFootageText,
            availabilityText = availabilityText,
            totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
        )
    }

    /**
     * Builds the card for units that are neither rooms nor FOR_RENT. The title is the price, the
     * summary is a bold bed | bath | sqft line, and the listing status text adds the status label
     * with the unit number.
     */
    private fun buildSaleUnitState(
        unit: BdpUnitDomain,
        floorPlan: BdpFloorPlanDomain?,
        zpid: String,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isUnitPickerRefreshEnabled: Boolean,
    ): UnitSummaryState.UnitMixedSummaryState {
        val unitPhotoUrl = getUnitPhotoUrl(
            unit,
            floorPlan,
            isUnitPickerRefreshEnabled,
        )
        val unitNumber = unit.unitNumber
        val sqft = unit.sqft
        val price = unit.price
        val availability = bdpUnitUseCase.getAvailabilityV2(
            unit = unit,
        )
        // As in the room builder, waitlisting hides the availability text entirely.
        val availabilityText = if (isWaitListed) {
            null
        } else {
            bdpUnitUseCase.getUnitAvailabilityText(
                unit,
                isUnitPickerRefreshEnabled,
            )
        }
        val priceText = unitNumberConversionUseCase.convertNumberToPriceText(unit.price)
        // Built by getSaleUnitSummaryText; for example, beds 2 gives a bold "2 " followed by the
        // bed label, then the bath and sqft segments.
        val saleUnitSummaryText = getSaleUnitSummaryText(unit)
        // The status label depends on the listing type, and the unit number is appended when
        // present.
        val listingStatusText = getListingStatusText(unit)
        val tagStateList = buildMediaTagStateList(
            unit,
            isHousingConnector,
            isWaitListed,
            unit.hasSpecialOffers,
        )
        // Always false here, for the same reason as in the rental builder.
        val isRoomForRent = isRoomForRentType(unit)
        val totalMonthlyPriceLabelState = getTotalMonthlyPriceLabelState(
            unit,
            totalMonthlyPriceFeature,
        )

        return UnitSummaryState.UnitMixedSummaryState(
            zpid = zpid,
            mediaTagStateList = tagStateList,
            summaryText = saleUnitSummaryText,
            price = price,
            sqft = sqft,
            availability = availability,
            unitNumber = unitNumber,
            photoUrl = unitPhotoUrl,
            isRoom = isRoomForRent,
            title = priceText,
            availabilityText = availabilityText,
            listingStatusText = listingStatusText,
            totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
        )
    }

    /**
     * With the refresh flag on, the floor-plan photo is preferred, and the unit photo is used when
     * floorPlan is null or has no photo. With the flag off, the floor plan is ignored even if it
     * is given.
     */
    private fun getUnitPhotoUrl(
        unit: BdpUnitDomain,
        floorPlan: BdpFloorPlanDomain?,
        isUnitPickerRefreshEnabled: Boolean,
    ): String? {
        return if (isUnitPickerRefreshEnabled) {
            floorPlan?.floorPlanPhotoUrl ?: unit.photoUrl
        } else {
            unit.photoUrl
        }
    }

    /**
     * The unit's state code and fee flag go to the shared label provider, matching what the
     * floor-plan overload of build passes inline.
     */
    private fun getTotalMonthlyPriceLabelState(
        unit: BdpUnitDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ) = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
        stateCode = unit.state,
        priceIncludesRequiredMonthlyFees = unit.listPriceIncludesRequiredMonthlyFees,
        totalMonthlyPriceFeature = totalMonthlyPriceFeature,
    )

    /**
     * A student housing title, when present, replaces the bed/bath text entirely. Otherwise the
     * two texts are joined with a comma and a space.
     */
    private fun getTitleText(floorPlan: BdpFloorPlanDomain): String {
        return floorPlan.studentHousingTitle
            ?: "${getBedroomText(floorPlan)}, ${getBathroomText(floorPlan)}"
    }

    /**
     * With isForRent true, the unit's bedroom and bathroom texts are joined with a comma and a
     * space. With it false, the formatted price is returned instead.
     */
    private fun getTitleText(unit: BdpUnitDomain, isForRent: Boolean): String {
        return if (isForRent) {
            "${getBedroomText(unit)}, ${getBathroomText(unit)}"
        } else {
            unitNumberConversionUseCase.convertNumberToPriceText(unit.price)
        }
    }

    /**
     * List order is the display order: waitlisted, housing connector, 3D tour, then photo count.
     * The floor-plan list has no special offers tag, and the tour check also looks at the plan's
     * units.
     */
    private fun buildMediaTagStateList(
        floorPlan: BdpFloorPlanDomain,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
    ): List<BdpTagState> {
        return buildList {
            addWaitListedTag(this, isWaitListed)
            addHousingConnectorTag(this, isHousingConnector)
            add3DTourTag(this, hasValidVirtualTour(floorPlan))
            addPhotoTag(this, floorPlan.unitPhotoUrls.size)
        }
    }

    /**
     * The unit list puts special offers first and has no photo-count tag, unlike the floor-plan
     * list.
     */
    private fun buildMediaTagStateList(
        unit: BdpUnitDomain,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        hasSpecialOffers: Boolean,
    ): List<BdpTagState> {
        return buildList {
            addSpecialOffersTag(this, hasSpecialOffers)
            addWaitListedTag(this, isWaitListed)
            addHousingConnectorTag(this, isHousingConnector)
            add3DTourTag(this, hasValidVirtualTour(unit))
        }
    }

    /**
     * Adds a blue tag only when the unit has special offers.
     */
    private fun addSpecialOffersTag(
        tagStateList: MutableList<BdpTagState>,
        hasSpecialOffers: Boolean,
    ) {
        if (hasSpecialOffers) {
            tagStateList.add(
                BdpTagState(
                    stringProvider.getString(R.string.bdp_unit_picker_special_offers),
                    TagType.BLUE,
                ),
            )
        }
    }

    /**
     * The waitlisted tag is gray, the same color as the tour and photo tags.
     */
    private fun addWaitListedTag(tagStateList: MutableList<BdpTagState>, isWaitListed: Boolean) {
        if (isWaitListed) {
            tagStateList.add(
                BdpTagState(
                    stringProvider.getString(R.string.bdp_unit_picker_currently_unavailable),
                    TagType.GRAY,
                ),
            )
        }
    }

    /**
     * The housing connector tag is the only one that uses the SUCCESS type.
     */
    private fun addHousingConnectorTag(
        tagStateList: MutableList<BdpTagState>,
        isHousingConnector: Boolean,
    ) {
        if (isHousingConnector) {
            tagStateList.add(
                BdpTagState(
                    stringProvider.getString(R.string.bdp_unit_picker_housing_connector),
                    TagType.SUCCESS,
                ),
            )
        }
    }

    /**
     * The caller decides whether a tour exists through the matching hasValidVirtualTour overload.
     */
    private fun add3DTourTag(tagStateList: MutableList<BdpTagState>, hasVirtualTour: Boolean) {
        if (hasVirtualTour) {
            tagStateList.add(
                BdpTagState(
                    stringProvider.getString(R.string.bdp_unit_picker_3d_tour),
                    TagType.GRAY,
                ),
            )
        }
    }

    /**
     * No tag is added for zero photos. The count is passed twice: once to choose the plural form
     * and once as the format argument, so 3 photos picks the form for 3 and prints 3.
     */
    private fun addPhotoTag(tagStateList: MutableList<BdpTagState>, photoCount: Int) {
        if (photoCount > 0) {
            tagStateList.add(
                BdpTagState(
                    quantityStringProvider.getQuantityString(
                        R.plurals.bdp_unit_picker_tag_photos,
                        photoCount,
                        photoCount,
                    ),
                    TagType.GRAY,
                ),
            )
        }
    }

    /**
     * Null beds or baths become "-". Bathrooms here use toString directly, without the
     * trailing-zero trimming used in the rental titles. The sqft goes through the comma-separated
     * conversion.
     */
    private fun getSaleUnitSummaryText(unit: BdpUnitDomain): AnnotatedString {
        val bedCount = unit.beds?.toString() ?: "-"
        val bathCount = unit.baths?.toString() ?: "-"
        val sqft = unitNumberConversionUseCase.convertNumberToCommaSeparated(unit.sqft)

        return buildAnnotatedString {
            appendBedroomText(unit.beds, bedCount)
            appendBathroomText(bathCount)
            appendSqftText(sqft)
        }
    }

    /**
     * Only exactly zero beds shows the bold studio label. A null beds value is not zero, so it
     * shows a bold "- " followed by the bed label.
     */
    private fun AnnotatedString.Builder.appendBedroomText(beds: Int?, bedCount: String) {
        if (beds != 0) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("$bedCount ")
            }
            append(stringProvider.getString(R.string.bdp_unit_picker_bed))
        } else {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringProvider.getString(R.string.bdp_unit_picker_studio))
            }
        }
    }

    /**
     * The bold segment starts with " | " so it separates this part from the bedroom text; for
     * example, a bath count of "2" gives a bold " | 2 " and then the bath label.
     */
    private fun AnnotatedString.Builder.appendBathroomText(bathCount: String) {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(" | $bathCount ")
        }
        append(stringProvider.getString(R.string.bdp_unit_picker_bath))
    }

    /**
     * Same pattern as the bathroom segment, with the converted sqft string in bold.
     */
    private fun AnnotatedString.Builder.appendSqftText(sqft: String) {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(" | $sqft ")
        }
        append(stringProvider.getString(R.string.bdp_unit_picker_sqft))
    }

    /**
     * The status label comes first, followed by " - " and the unit number when there is one; for
     * example, FOR_SALE with unit "4B" gives the active label plus " - 4B".
     */
    private fun getListingStatusText(unit: BdpUnitDomain): AnnotatedString {
        return buildAnnotatedString {
            append(getStatusText(unit))
            appendUnitNumberIfPresent(unit.unitNumber)
        }
    }

    /**
     * Any listing type other than FOR_SALE and RECENTLY_SOLD falls to the zestimate label, because
     * the else branch catches every remaining value.
     */
    private fun getStatusText(unit: BdpUnitDomain): String {
        return when (unit.listingType) {
            UnitListingType.FOR_SALE -> stringProvider.getString(R.string.bdp_unit_picker_active)
            UnitListingType.RECENTLY_SOLD -> stringProvider.getString(R.string.bdp_unit_picker_sold)
            else -> stringProvider.getString(R.string.bdp_unit_picker_zestimate)
        }
    }

    /**
     * Only a null unit number is skipped. Any other value is appended in bold after a " - "
     * separator.
     */
    private fun AnnotatedString.Builder.appendUnitNumberIfPresent(unitNumber: String?) {
        unitNumber?.let {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" - $it")
            }
        }
    }

    // A floor plan has a tour if it has a VR model, its own third-party tour, or any unit with one.
    private fun hasValidVirtualTour(floorPlan: BdpFloorPlanDomain): Boolean {
        // any over an empty unit list is false, so then only the floor plan's own URLs decide the
        // result.
        val hasUnitHasVirtualTour = floorPlan.units.any { unit ->
            unit.thirdPartyVirtualTour?.lightboxUrl != null ||
                unit.thirdPartyVirtualTour?.externalUrl != null
        }
        val floorPlanVirtualTour = floorPlan.thirdPartyVirtualTour
        return floorPlan.floorPlanVrModelUrl != null ||
            floorPlanVirtualTour?.lightboxUrl != null ||
            floorPlanVirtualTour?.externalUrl != null ||
            hasUnitHasVirtualTour
    }

    /**
     * A unit counts as having a tour only through its third-party tour; either the lightbox URL or
     * the external URL is enough, and no VR model URL is checked.
     */
    private fun hasValidVirtualTour(unit: BdpUnitDomain): Boolean {
        return (unit.thirdPartyVirtualTour?.lightboxUrl != null ||
            unit.thirdPartyVirtualTour?.externalUrl != null)
    }

    /**
     * Zero beds gives the studio label, null gives "-" in the count string, and any other number
     * is inserted as is; for example, 3 beds gives the bed-count string with "3".
     */
    private fun getBedroomText(floorPlan: BdpFloorPlanDomain): String {
        val beds = floorPlan.beds
        return if (beds == 0) {
            stringProvider.getString(R.string.bdp_unit_picker_studio)
        } else {
            val bedText = beds?.toString() ?: "-"
            stringProvider.getString(R.string.bdp_unit_picker_bed_count, bedText)
        }
    }

    /**
     * Same rule as the floor-plan overload, applied to the unit's beds.
     */
    private fun getBedroomText(unit: BdpUnitDomain): String {
        val beds = unit.beds
        return if (beds == 0) {
            stringProvider.getString(R.string.bdp_unit_picker_studio)
        } else {
            val bedText = beds?.toString() ?: "-"
            stringProvider.getString(R.string.bdp_unit_picker_bed_count, bedText)
        }
    }

    /**
     * Null baths puts "-" into the count string. Otherwise the value is trimmed by
     * removeTrailingZeros, so 2.0 becomes "2" and 1.5 stays "1.5".
     */
    private fun getBathroomText(floorPlan: BdpFloorPlanDomain): String {
        return floorPlan.baths?.let {
            stringProvider.getString(
                R.string.bdp_unit_picker_bath_count,
                removeTrailingZeros(it.toDouble()),
            )
        } ?: stringProvider.getString(R.string.bdp_unit_picker_bath_count, "-")
    }

    /**
     * Same rule as the floor-plan overload, applied to the unit's baths.
     */
    private fun getBathroomText(unit: BdpUnitDomain): String {
        return unit.baths?.let {
            stringProvider.getString(
                R.string.bdp_unit_picker_bath_count,
                removeTrailingZeros(it.toDouble()),
            )
        } ?: stringProvider.getString(R.string.bdp_unit_picker_bath_count, "-")
    }

    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, using
     * DecimalFormat's default HALF_EVEN rounding: 1.0 gives "1", and 1.125 gives "1.12". The
     * decimal separator follows the default locale.
     */
    private fun removeTrailingZeros(value: Double): String {
        return DecimalFormat("#.##").format(value)
    }

    /**
     * With the refresh flag on, the bare comma-separated number is returned. With it off, the
     * number is wrapped in the sqft count format string.
     */
    private fun getUnitSqftText(sqft: Int?, isUnitPickerRefreshEnabled: Boolean): String {
        return if (isUnitPickerRefreshEnabled) {
            unitNumberConversionUseCase.convertNumberToCommaSeparated(sqft)
        } else {
            stringProvider.getString(
                R.string.bdp_unit_picker_sqft_count,
                unitNumberConversionUseCase.convertNumberToCommaSeparated(
                    sqft,
                ),
            )
        }
    }

    /**
     * Waitlisting is handled differently from the floor-plan path. With the refresh flag on, it
     * gives the empty-text resource; with it off, it gives null. Only when the unit is not
     * waitlisted is the use case asked for text.
     */
    private fun getAvailabilityV2Text(
        unit: BdpUnitDomain,
        isUnitPickerRefreshEnabled: Boolean,
        isWaitListed: Boolean,
    ): String? {
        return if (isWaitListed && isUnitPickerRefreshEnabled) {
            stringProvider.getString(R.string.bdp_unit_picker_empty)
        } else if (isWaitListed) {
            null
        } else {
            bdpUnitUseCase.getUnitAvailabilityText(unit, isUnitPickerRefreshEnabled)
        }
    }
}
