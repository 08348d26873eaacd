/*
 * Turns the rental listing's domain data into the state shown in the data chip area: price, unit
 * facts, address, room-for-rent text, status tags, cost summary cards, tour status, contact status
 * and total monthly price labelling. The public build entry point resolves the total-monthly-price
 * feature once, then maps the domain result and hands each piece to a private helper or an
 * injected builder. The bathroom helper splits a count into full and half parts, and a small
 * factory wraps each part as responsive text. The helpers hold no state of their own, so they can
 * run in any order.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusState
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.datachip.ui.ConfirmedOrRequestedTourState
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipState
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipStateBuilder
import com.galvedex.android.rentalhdp.datachip.ui.RentalPriceAndUnitState
import com.galvedex.android.rentalhdp.datachip.ui.RentalUnitInfoState
import com.galvedex.android.rentalhdp.dateutil.RentalDateUtil
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import com.galvedex.android.rentals.bath.RentalBathroomCountStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import com.galvedex.android.ui.base.util.rentals.RoomForRentCardStringBuilder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Bound into the view model scope for the data chip builder interface; the disclaimer provider is
 * injected as a Provider, so its instance is only obtained when build calls get().
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalDatachipStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
    private val roomForRentCardStringBuilder: RoomForRentCardStringBuilder,
    private val rentalBathroomCountStateBuilder: RentalBathroomCountStateBuilder,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
    private val rentalDateUtil: RentalDateUtil,
    private val contactStatusStateBuilder: RentalContactStatusStateBuilder,
    private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
    private val totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
) : RentalDatachipStateBuilder {

    /**
     * Builds the chip state from the listing domain, plus the tour and contact-status domains that
     * arrive outside the domain result.
     */
    override suspend fun build(
        domain: DomainPartResult<RentalDatachipDomain>,
        instantTourDomain: RentalHdpInstantTourDomain,
        contactStatusDomain: RentalContactStatusDomain,
    ): HdpUiStateResult<RentalDatachipState> {
        // Resolved once per build, before mapping, and reused for the label state inside the
        // mapping lambda.
        val totalMonthlyPriceFeature = totalMonthlyPriceFeatureUseCase()
        return domain.toHdpUiStateResult { domainResult ->
            val priceAndUnitState = createRentalPriceAndUnitState(domainResult)
            // Address state is only made when the domain has an address; for the formatted parts
            // the abbreviated text wins over the full one, parts with neither are dropped, and a
            // missing formatted list is passed on as null.
            val addressState = domainResult.address?.let { address ->
                defaultDataChipStateBuilder.createAddressState(
                    domainResult.formattedAddress?.map { formData ->
                        formData.abbreviatedValue ?: formData.fullValue
                    }?.filterNotNull(),
                    address,
                    false,
                )
            }
            // The room-for-rent fields are copied into the string builder's own input type; no
            // room info means no string.
            val roomForRentCardString = domainResult.roomForRentInfo?.let { roomForRentInfo ->
                roomForRentCardStringBuilder.buildString(
                    RoomForRentInfo(
                        roomForRentInfo.roomArea,
                        roomForRentInfo.roomAreaUnits,
                        roomForRentInfo.roommateCount,
                    ),
                )
            }
            // Tags come from the domain's boolean flags; see createStatusList for order and
            // colours.
            val statusState = createStatusList(domainResult)
            val costSummaryCardState = costSummaryCardMapStateBuilder.build(domainResult.costSummaryCardDomain)

            // Tour state is only attempted when a requested tour exists; buildTourState can still
            // return null if its status or start time is missing.
            val confirmedTourState = if (instantTourDomain?.requestedTourDomain != null) {
                buildTourState(instantTourDomain)
            } else {
                null
            }

            val contactStatusUiState = if (contactStatusDomain != null) contactStatusStateBuilder.build(contactStatusDomain) else null

            // The label state depends on the address's state, whether the list price already
            // includes required monthly fees, and the feature resolved above.
            RentalDatachipState(
                priceAndUnitState = priceAndUnitState,
                addressState = addressState,
                roomForRentStatus = roomForRentCardString,
                rentalStatusList = statusState,
                costSummaryCards = costSummaryCardState,
                tourState = confirmedTourState,
                contactStatus = contactStatusUiState,
                totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                    domainResult.address?.state,
                    domainResult.listPriceIncludesRequiredMonthlyFees,
                    totalMonthlyPriceFeature,
                ),
                totalMonthlyPriceDisclaimerProvider = totalMonthlyPriceDisclaimerProvider.get(),
            )
        }
    }

    /**
     * Pairs the optional price info with unit info; a listing without price data still gets unit
     * info.
     */
    private fun createRentalPriceAndUnitState(domain: RentalDatachipDomain): RentalPriceAndUnitState {
        return RentalPriceAndUnitState(
            domain.priceData?.let(defaultDataChipStateBuilder::createPriceInfoState),
            createUnitInfoState(domain),
        )
    }

    /**
     * Each unit field (bedrooms, bathrooms, living area) stays null when the domain lacks it, so
     * the UI can skip that entry.
     */
    private fun createUnitInfoState(domain: RentalDatachipDomain): RentalUnitInfoState {
        return RentalUnitInfoState(
            domain.bedrooms?.let { defaultDataChipStateBuilder.createTextWithSuffix(it, false) },
            domain.bathroomInfo?.let(::getNewBathTextWithSuffix),
            domain.livingArea?.let { defaultDataChipStateBuilder.createTextWithSuffix(it, false) },
        )
    }

    /**
     * Builds tags in a fixed order: income restricted (warning), accepts applications (gray),
     * special offer (blue), room for rent (gray). listOfNotNull drops the flags that are false, so
     * a listing that is only a special offer and a room for rent yields those two tags in that
     * order, and a listing with no flags yields an empty list.
     */
    private fun createStatusList(domain: RentalDatachipDomain): List<RentalStatusState> {
        return listOfNotNull(
            if (domain.isIncomeRestricted) {
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.rdc_income_restricted),
                    rentalStatusType = TagType.WARNING,
                )
            } else {
                null
            },
            if (domain.acceptsZillowApplication) {
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.rdc_accepts_zillow_applications),
                    rentalStatusType = TagType.GRAY,
                )
            } else {
                null
            },
            if (domain.isSpecialOffer) {
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.rdc_special_offer),
                    rentalStatusType = TagType.BLUE,
                )
            } else {
                null
            },
            if (domain.isRoomForRent) {
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.rdc_room_for_rent),
                    rentalStatusType = TagType.GRAY,
                )
            } else {
                null
            },
        )
    }

    /**
     * Returns null unless the requested tour has both a scheduling status and a start time.
     */
    private fun buildTourState(instantTourDomain: RentalHdpInstantTourDomain): ConfirmedOrRequestedTourState? {
        val tourStatus = instantTourDomain.requestedTourDomain?.schedulingStatus
        val tourTime = instantTourDomain.requestedTourDomain?.startTime
        return if (tourStatus != null && tourTime != null) {
            ConfirmedOrRequestedTourState(
                tourStatus = when (tourStatus) {
                    SchedulingStatus.REQUESTED -> {
                        stringProvider.getString(R.string.rdc_tour_request_pending)
                    }

                    SchedulingStatus.CONFIRMED -> {
                        stringProvider.getString(R.string.rdc_tour_booked)
                    }
                },
                tourDate = rentalDateUtil.formatDateTime(tourTime, abbreviate = false),
                listingAlias = instantTourDomain.listingAlias,
                iconResId = when (tourStatus) {
                    SchedulingStatus.REQUESTED -> {
                        ConstellationR.drawable.ic_cn_hourglass_filled
                    }

                    SchedulingStatus.CONFIRMED -> {
                        ConstellationR.drawable.ic_cn_calendar_clock_filled
                    }
                },
                isZrmTour = instantTourDomain.isZrmTour,
            )
        } else {
            null
        }
    }

    /**
     * Gives one entry for full baths and a second only when there is a half bath. For two full
     * baths and one half, the list is "2" with the full-bath suffix plus ", " and then "1" with
     * the half-bath suffix; with no half bath it is just "2" and the suffix without a comma.
     */
    private fun getNewBathTextWithSuffix(domain: BathroomInfo): List<TextWithSuffix> {
        val bathCount = rentalBathroomCountStateBuilder.build(domain)
        val list = mutableListOf<TextWithSuffix>()

        // The trailing comma goes on both the full and abbreviated suffix, so the two entries read
        // as one phrase at either width.
        list += defaultDataChipStateBuilder.createTextWithSuffix(
            getNewTextWithSuffix(
                value = bathCount.fullBaths,
                suffix = if (bathCount.hasHalf) bathCount.fullBathText + ", " else bathCount.fullBathText,
                suffixAbbrev = if (bathCount.hasHalf) bathCount.fullBathAbbrev + ", " else bathCount.fullBathAbbrev,
            ),
        )

        if (bathCount.hasHalf) {
            list += defaultDataChipStateBuilder.createTextWithSuffix(
                getNewTextWithSuffix(
                    value = bathCount.halfBath.toString(),
                    suffix = bathCount.halfBathText,
                    suffixAbbrev = bathCount.halfBathAbbrev,
                ),
            )
        }

        return list
    }

    /**
     * The value has no short form, so the same text fills both slots; only the suffix varies,
     * abbreviated text first and full text second.
     */
    private fun getNewTextWithSuffix(value: String, suffix: String, suffixAbbrev: String): FormattedData {
        return FormattedData(
            value = ResponsiveData(value, value),
            suffixLabel = ResponsiveData(suffixAbbrev, suffix),
        )
    }
}
