/*
 * Renders a rental listing's summary card with Compose: status tags, price with an optional
 * total-monthly label and disclaimer, an expandable costs-and-fees entry, unit details,
 * room-for-rent text and address, then either a tour card or a contact status block. Data flows
 * one way, from a single RentalDatachipState into private helper composables. User actions flow
 * back up through one eventHandler as HdpUserEvent objects. The bottom-sheet expansion behavior is
 * reduced to a boolean at the top and passed only to the price section, where it drives padding
 * and the visibility of the costs block. A loading indicator can be drawn over the whole card.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.datachip.ui.telemetry.OnDataChipLoadedEvent
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.datachip.PriceInfo
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusState
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipState
import com.galvedex.android.rentalhdp.datachip.ui.RentalPriceAndUnitState
import com.galvedex.android.rentalhdp.datachip.ui.RentalUnitInfoState
import com.galvedex.android.rentalhdp.event.OnTotalPriceUrlClick
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider

// Sample data-chip states.
private val EXAMPLE_STATE = RentalDatachipState(
    priceAndUnitState = RentalPriceAndUnitState(
        PriceInfoState(TextState("\$4,500"), null, "/mo"),
        RentalUnitInfoState(
            TextWithSuffix(TextState("2"), " beds"),
            listOf(
                TextWithSuffix(TextState("2"), "full ba"),
                TextWithSuffix(TextState(""), ", "),
                TextWithSuffix(TextState("2"), "half ba"),
            ),
            TextWithSuffix(TextState("1,248"), " sqft"),
        ),
    ),
    addressState = AddressState("123 Baxter Lane, Seattle, WA 98101 extra long to demonstrate wrapping"),
    roomForRentStatus = "400 sqft room, 2 housemates",
)

/**
 * Second sample state carries exactly three status tags, which matches the cap in
 * ForRentDataChipTagRow, and a single bath entry; it sets no roomForRentStatus.
 */
private val EXAMPLE_STATE_2 = RentalDatachipState(
    priceAndUnitState = RentalPriceAndUnitState(
        PriceInfoState(TextState("\$4,500"), null, "/mo"),
        RentalUnitInfoState(
            TextWithSuffix(TextState("2"), " beds"),
            listOf(TextWithSuffix(TextState("2.5"), " baths")),
            TextWithSuffix(TextState("1,248"), " sqft"),
        ),
    ),
    addressState = AddressState("123 Baxter Lane, Seattle, WA 98101 extra long to demonstrate wrapping"),
    rentalStatusList = listOf(
        RentalStatusState(rentalStatusText = "Income restricted"),
        RentalStatusState(rentalStatusText = "Special offer"),
        RentalStatusState(rentalStatusText = "Room for rent"),
    ),
)

// Contact status provider that renders nothing.
private val provider = object : RentalContactStatusProvider {
    // The body is empty, so when this provider is passed in, the contact-status branch of
    // RentalDatachip takes up no space and draws nothing.
    @Composable
    override fun Render(
        state: RentalContactStatusState,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    ) {
    }
}

/**
 * Entry composable that lays out every section and forwards all child events to the single
 * eventHandler.
 */
@Composable
fun RentalDatachip(
    state: RentalDatachipState,
    expansionState: BottomSheetExpansionBehavior,
    contactStatusProvider: RentalContactStatusProvider,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit = {},
) {
    // Keyed on Unit, the effect runs once each time this composable enters composition, not on
    // every recomposition. The loaded event therefore fires again only if the chip leaves
    // composition and comes back.
    LaunchedEffect(Unit) {
        eventHandler(OnDataChipLoadedEvent)
    }

    // Only EXPANDED counts as expanded; every other BottomSheetExpansionBehavior value is treated
    // as collapsed.
    val isExpanded = expansionState == BottomSheetExpansionBehavior.EXPANDED

    // The Box lets the progress indicator stack on top of the row at its center instead of pushing
    // the content down.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.tighter)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_FOR_RENT_DATA_CHIP")
        ) {
            // weight(1f) gives the column the row's remaining width, so long address or status
            // text wraps instead of overflowing.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                // The call order fixes the vertical order: tags, then price and unit, then
                // room-for-rent and address.
                DisplayTagRow(state)
                DisplayPriceAndUnit(state, isExpanded, eventHandler)
                DisplayAddressAndRoomForRent(state)

                // The tour card takes precedence. Contact status is rendered only when tourState
                // is null, and when both are null nothing is drawn here.
                when {
                    state.tourState != null -> {
                        ConfirmedOrRequestedTourCard(
                            state = state.tourState,
                            eventHandler = eventHandler,
                            modifier = Modifier.padding(
                                top = Constellation.size.spacing.tighter
                            ),
                        )
                    }
                    state.contactStatus != null -> {
                        contactStatusProvider.Render(
                            state = state.contactStatus,
                            eventHandler = eventHandler,
                            modifier = Modifier.padding(
                                top = Constellation.size.spacing.tighter
                            ),
                        )
                    }
                }
            }
        }
        // The indicator is drawn in addition to the content, not instead of it.
        if (state.showLoadingIndicator) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun DisplayPriceAndUnit(
    state: RentalDatachipState,
    isExpanded: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // With no price-and-unit state, the whole section is dropped. During loading, a fixed-size
    // spacer takes its place so the card keeps some height for the centered indicator.
    if (state.priceAndUnitState != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                bottom = Constellation.size.spacing.tighter
            ),
        ) {
            // The price row appears only when priceInfoState is non-null; the unit info further
            // down can still render without it.
            state.priceAndUnitState.priceInfoState?.let {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    verticalAlignment = Alignment.Top
                ) {
                    // alignByBaseline on both children puts the heading-sized price and the
                    // smaller label on a shared text baseline, while Alignment.Top applies to any
                    // child without a baseline modifier.
                    PriceInfo(
                        state = it,
                        modifier = Modifier.alignByBaseline(),
                        style = Constellation.textStyle.headingMedium,
                    )
                    // The provider returns a nullable composable lambda. ?.invoke() draws it only
                    // when it is non-null, otherwise the price stands alone in the row.
                    TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
                        state = state.totalMonthlyPriceLabelState,
                        modifier = Modifier.alignByBaseline(),
                    )?.invoke()
                }
            }
            // The disclaimer is drawn only when a provider is supplied. Extra bottom padding is
            // added only while collapsed, when the costs block below is hidden. Link clicks are
            // wrapped into OnTotalPriceUrlClick events.
            state.totalMonthlyPriceDisclaimerProvider?.BuildDisclaimer(
                totalMonthlyPriceLabelState = state.totalMonthlyPriceLabelState,
                modifier = if (!isExpanded) Modifier.padding(
                    bottom = Constellation.size.spacing.tighter,
                ) else Modifier,
                onLinkClicked = { url ->
                    eventHandler(OnTotalPriceUrlClick(url))
                },
                clickAnalyticsEvent = TotalMonthlyPriceAnalyticsEvent.HdpLearnMoreClick,
            )
            // Animates the costs block in and out whenever isExpanded changes.
            AnimatedVisibility(visible = isExpanded) {
                // The error check comes first, so an error alert wins even if the card map has
                // entries. If costSummaryCards is null, hasError == true is false and
                // isNullOrEmpty is true, so neither branch draws anything.
                when {
                    state.costSummaryCards?.hasError == true -> {
                        CostsAndFeesErrorAlert()
                    }
                    !state.costSummaryCards?.costSummaryCardStateMap.isNullOrEmpty() -> {
                        ConfigurableBareButton(
                            ButtonState(
                                text = stringResource(
                                    R.string.rdc_costs_and_fees_breakdown,
                                ),
                                iconResId = drawable.ic_cn_chevron_right_filled,
                                iconLocation = ButtonIconLocation.TRAILING,
                            ),
                            values = PaddingValues(),
                            modifier = Modifier.padding(
                                bottom = Constellation.size.spacing.tighter
                            ),
                            iconSize = Constellation.size.dimension.icon.sm,
                        ) {
                            // Sends two events in order: the analytics event first, then the
                            // navigation request that opens the costs-and-fees spoke.
                            eventHandler.invoke(
                                CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke(
                                    "home_details",
                                    "hdp_hub",
                                ),
                            )
                            eventHandler.invoke(OnOpenSpoke("hdp-costs-and-fees-spoke"))
                        }
                    }
                }
            }
            // The icon size reuses the body font size's numeric value as dp. For example, 16.sp
            // becomes 16.dp, a fixed size that does not follow the user's font scale.
            state.priceAndUnitState.unitInfoState?.let {
                RentalUnitInfo(
                    state = it,
                    modifier = Modifier.padding(
                        bottom = dimensionResource(id = R.dimen.rdc_unit_bottom_padding),
                    ),
                    style = Constellation.textStyle.body,
                    weight = FontWeight.Bold,
                    iconSize = Constellation.textStyle.body.fontSize.value.dp,
                    spacing = dimensionResource(id = R.dimen.rdc_unit_info_padding),
                )
            }
        }
    } else {
        // The spacer is sized from a dimension resource and appears only while loading with no
        // price data.
        if (state.showLoadingIndicator) {
            Spacer(
                modifier = Modifier
                    .size(
                        dimensionResource(
                            id = R.dimen.rdc_loading_spacer,
                        ),
                    ),
            )
        }
    }
}

/**
 * The FlowRow is skipped entirely for an empty list, so its bottom padding does not add a gap.
 */
@Composable
private fun DisplayTagRow(state: RentalDatachipState) {
    if (state.rentalStatusList.isNotEmpty()) {
        ForRentDataChipTagRow(state.rentalStatusList)
    }
}

@Composable
private fun DisplayAddressAndRoomForRent(state: RentalDatachipState) {
    // Null and blank strings both become null, so whitespace-only status text produces no empty,
    // padded Text.
    val roomForRentStatus = state.roomForRentStatus?.takeIf { it.isNotBlank() }
    if (roomForRentStatus != null) {
        // maxLines set to Integer.MAX_VALUE lets the status wrap onto as many lines as it needs.
        Text(
            text = roomForRentStatus,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
            style = Constellation.textStyle.body,
            maxLines = Integer.MAX_VALUE,
        )
    }

    // The address renders only when addressState is non-null, in normal weight, below any
    // room-for-rent text.
    state.addressState?.let {
        AddressInfo(
            addressState = it,
            weight = FontWeight.Normal,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * The opt-in is required because FlowRow is marked with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ForRentDataChipTagRow(list: List<RentalStatusState>) {
    // FlowRow moves tags to a new line when the width runs out, using the same spacing between
    // columns and between rows.
    FlowRow(
        modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // take(3) is applied before the blank filter, so blank entries among the first three
        // reduce the visible count. For example, [blank, A, B, C] shows only A and B. A null type
        // falls back to TagType.GRAY.
        list.take(3).forEach { rentalStatusState ->
            rentalStatusState.rentalStatusText?.takeIf { it.isNotBlank() }?.let { text ->
                val type = rentalStatusState.rentalStatusType ?: TagType.GRAY
                SmallTag(text, type, Modifier, false)
            }
        }
    }
}

/**
 * The critical inline alert replaces the costs button when the cost summary reports an error. Its
 * top padding is smaller than its bottom padding, so it sits close to the disclaimer above.
 */
@Composable
private fun CostsAndFeesErrorAlert() {
    InlineAlert(
        message = stringResource(R.string.rdc_costs_and_fees_error),
        inlineAlertType = InlineAlertType.Critical,
        modifier = Modifier.padding(
            top = Constellation.size.spacing.tightest,
            bottom = Constellation.size.spacing.tighter,
        ),
    )
}
