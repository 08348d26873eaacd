/*
 * Builds the UI state for a rental building's data chip from its domain models. `build` is the
 * single entry point. It picks a title, the trusted badge and the status tags, gets the PPC link
 * provider and the contact-status state from injected builders, and adds an optional instant-tour
 * confirmation. For that confirmation, `bdpInstantTourStateBuilder` decides whether one shows at
 * all, and also parses the tour start time that `getBuildingTimeString` formats in the building's
 * time zone.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkProviderFactory
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkStateBuilder
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.RentalInstantTourType
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipState
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.RentalInstantTourConfirmationState
import com.galvedex.android.hdp.rentals.ui.instanttour.BdpInstantTourStateBuilder
import com.galvedex.android.hdp.rentals.ui.instanttour.RentalInstantTourState
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusState
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.ZLog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Registers this class as the `BdpDataChipStateBuilder` binding in the `AppScope` graph, so
 * callers receive it through the interface.
 */
@ContributesBinding(AppScope::class)
class BdpDataChipStateBuilderImpl @Inject constructor(
    private val bdpInstantTourStateBuilder: BdpInstantTourStateBuilder,
    private val bdpPpcLinkProviderFactory: BdpPpcLinkProviderFactory,
    private val bdpPpcLinkStateBuilder: BdpPpcLinkStateBuilder,
    private val stringProvider: StringProvider,
    private val contactStatusStateBuilder: RentalContactStatusStateBuilder
) : BdpDataChipStateBuilder {

    /**
     * Each call returns a new state. Only the three nullable arguments can be absent:
     * `buildingDomain` and `contactFormDomain` are passed straight to the PPC link builder, while
     * a null `contactStatusDomain` yields a null `contactStatusState` without calling its builder.
     */
    override suspend fun build(
        domain: BuildingDataChipDomain,
        buildingDomain: BuildingDomain?,
        contactFormDomain: BuildingContactFormDomain?,
        contactStatusDomain: RentalContactStatusDomain?
    ): BdpDataChipState {
        // A null or empty building name falls back to the street address, so a name of "" shows
        // the street. A name of only spaces is not empty and is kept.
        val buildingNameOrAddress = domain.buildingName.takeUnless { it.isNullOrEmpty() } ?: domain.streetAddress
        // Null means the title gets no trailing icon; only trusted buildings show the filled
        // checkmark.
        val trustedBadgeDrawableResId = if (domain.isTrusted) {
            ConstellationR.drawable.ic_cn_checkmark_circle_filled
        } else {
            null
        }

        // The PPC link state is built first from the building, the contact form and the chip's own
        // `ppcLink`, then wrapped by the factory into the provider the UI uses.
        return BdpDataChipState(
            rentalStatusList = createRentalStatusList(domain),
            title = buildingNameOrAddress,
            titleTrailingIconResId = trustedBadgeDrawableResId,
            ppcLinkProvider = bdpPpcLinkProviderFactory.createPpcLinkProvider(
                bdpPpcLinkStateBuilder.build(
                    buildingDomain,
                    contactFormDomain,
                    domain.ppcLink
                )
            ),
            address = domain.fullAddress,
            rentalInstantTourState = createRentalInstantTourState(domain),
            phoneNumber = domain.buildingPhoneNumber,
            isOfflineAlert = domain.isOffline,
            contactStatusState = contactStatusDomain?.let { contactStatusStateBuilder.build(it) }
        )
    }

    /**
     * Each flag adds one tag, in a fixed order: special offer (blue), income restricted (warning),
     * senior housing (gray), off-campus housing (gray). A building with both senior and student
     * flags gets two gray tags.
     */
    private fun createRentalStatusList(domain: BuildingDataChipDomain): List<RentalStatusState> {
        val list: MutableList<RentalStatusState> = mutableListOf()
        if (domain.isSpecialOffer) {
            list.add(
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.bdp_datachip_status_tag_special_offer),
                    rentalStatusType = TagType.BLUE
                )
            )
        }
        if (domain.isIncomeRestricted) {
            list.add(
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.bdp_datachip_status_tag_income_restricted),
                    rentalStatusType = TagType.WARNING
                )
            )
        }
        if (domain.isSeniorHousing) {
            list.add(
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.bdp_datachip_header_senior_housing),
                    rentalStatusType = TagType.GRAY
                )
            )
        }
        if (domain.isStudentHousing) {
            list.add(
                RentalStatusState(
                    rentalStatusText = stringProvider.getString(R.string.bdp_datachip_header_off_campus_housing),
                    rentalStatusType = TagType.GRAY
                )
            )
        }
        // With no flags set the list is empty, not null.
        return list
    }

    /**
     * Returns null in two cases: when the building has no instant tour, and when the tour builder
     * reports plain `INSTANT_TOUR`. Only the reschedule and contact states produce a confirmation.
     */
    private fun createRentalInstantTourState(domain: BuildingDataChipDomain): RentalInstantTourConfirmationState? {
        return domain.instantTourDomain?.let { instantTourDomain ->
            val instantTourState = bdpInstantTourStateBuilder.build(instantTourDomain)

            when (instantTourState) {
                RentalInstantTourState.INSTANT_TOUR_RESCHEDULE,
                RentalInstantTourState.INSTANT_TOUR_CONTACT -> {
                    val instantTourType = instantTourDomain.tourType
                    val tourTitle: String?
                    val iconDrawableId: Int

                    // The `when` is exhaustive over `RentalInstantTourType`, which is why
                    // `tourTitle` and `iconDrawableId` can be declared without values and assigned
                    // exactly once here. A new enum value would stop this from compiling until it
                    // is handled.
                    when (instantTourType) {
                        RentalInstantTourType.SELF_GUIDED -> {
                            tourTitle = stringProvider.getString(R.string.bdp_datachip_instant_tour_self_guided_tour)
                            iconDrawableId = ConstellationR.drawable.ic_cn_key_filled
                        }
                        RentalInstantTourType.LIVE_VIDEO -> {
                            tourTitle = stringProvider.getString(R.string.bdp_datachip_instant_tour_video_tour)
                            iconDrawableId = ConstellationR.drawable.ic_cn_video_camera_filled
                        }
                        RentalInstantTourType.IN_PERSON -> {
                            tourTitle = stringProvider.getString(R.string.bdp_datachip_instant_tour_in_person_tour)
                            iconDrawableId = ConstellationR.drawable.ic_cn_user_group_filled
                        }
                    }

                    // The description combines the formatted start time with the duration. If
                    // parsing fails, it is an empty string rather than null.
                    RentalInstantTourConfirmationState(
                        title = tourTitle,
                        tourIconRes = iconDrawableId,
                        description = getBuildingTimeString(instantTourDomain, domain.bestGuessTimezone)
                    )
                }
                // The plain instant tour state shows no confirmation in the data chip
                RentalInstantTourState.INSTANT_TOUR -> null
            }
        }
    }

    /**
     * Parsing is delegated to `bdpInstantTourStateBuilder`, and only a `ParseException` is caught;
     * any other exception from parsing or formatting reaches the caller. A new `SimpleDateFormat`
     * is made per call, so no formatter instance is shared across calls.
     */
    private fun getBuildingTimeString(intantTourDomain: BuildingInstantTourDomain, bestGuessTimeZone: String?): String {
        return try {
            val parsedDate = bdpInstantTourStateBuilder.getInstantTourStartDate(intantTourDomain.startTime)
            // The duration is spliced into the quoted literal tail of the pattern. For example, 30
            // minutes and a 2:30 PM start in an English locale give "… at 02:30PM - 30 mins".
            val durationRemaining = intantTourDomain.durationMinutes ?: MISSING_DURATION_PLACEHOLDER
            SimpleDateFormat("EE, MMM d 'at' hh:mma '- $durationRemaining mins'", Locale.getDefault()).apply {
                // With no best-guess zone, the time is shown in America/Los_Angeles. An
                // unrecognised zone ID makes `TimeZone.getTimeZone` return GMT rather than fail.
                timeZone = TimeZone.getTimeZone(bestGuessTimeZone ?: "America/Los_Angeles")
            }.format(parsedDate)
        } catch (ex: ParseException) {
            // The error is logged and the chip still renders, with an empty time description.
            ZLog.error(ex)
            return ""
        }
    }

    companion object {
        /**
         * Used when `durationMinutes` is null, which renders the tail as "- - mins".
         */
        private const val MISSING_DURATION_PLACEHOLDER = "-"
    }
}
