package com.galvedex.android.hdp.seller.demand.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.slider.StyledSlider
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.seller.demand.impl.R
import com.galvedex.android.hdp.seller.demand.impl.ui.barchart.DemandBarChartState
import com.galvedex.android.hdp.seller.demand.impl.ui.barchart.HorizontalDemandBarChart
import com.galvedex.android.hdp.seller.demand.pub.OnSellabilityCtaClick
import com.galvedex.android.hdp.seller.demand.pub.OnSellabilityImpression
import com.galvedex.android.hdp.seller.demand.pub.OnSellabilityShowcaseCheckboxToggle
import com.galvedex.android.hdp.seller.demand.pub.OnSellabilityShowcaseTextClick
import com.galvedex.android.hdp.seller.demand.pub.OnSellabilitySliderInteraction
import com.galvedex.android.hdp.seller.demand.pub.OnSellabilityTooltipClick
import com.galvedex.android.hdp.seller.demand.pub.OnShowcaseUrlClick
import com.galvedex.android.hdp.seller.demand.pub.SellabilityState
import com.galvedex.android.off.market.hdp.data.sellability.SellabilityMetrics
import com.galvedex.android.off.market.hdp.view.pub.animation.AnimatedClaimButton
import com.galvedex.android.off.market.hdp.view.pub.animation.ClaimButtonState

/**
 * Main SellabilityHub Composable - Container component.
 *
 * Displays a hub card with a price slider, estimated demand bar charts, and CTA buttons.
 * Shows engagement estimates (page views, shares, saves) for the available price points.
 *
 * All zpid-based events are handled here at the Composable boundary.
 *
 * @param state SellabilityState containing all data + UI state
 * @param eventHandler Callback for user events
 * @param modifier Optional modifier
 */
@Composable
public fun SellabilityHub(
    state: SellabilityState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Track impression once; the flag is saved across configuration changes
    val hasTrackedImpression = rememberSaveable { mutableStateOf(false) }
    // Keyed on the saved flag and zpid, so the effect runs again when either changes. A recreated
    // screen reads true and sends nothing. The flag is set only once a zpid is present, so the
    // impression follows when the zpid arrives later.
    LaunchedEffect(hasTrackedImpression.value, state.zpid) {
        if (!hasTrackedImpression.value) {
            state.zpid?.let {
                eventHandler(OnSellabilityImpression(it.toInt()))
                hasTrackedImpression.value = true
            }
        }
    }

    // Local slider value, reset whenever the incoming zestimate changes. Slider moves update only
    // this, and the event layer hears of the value through OnSellabilitySliderInteraction.
    val zestimateState = remember(state.zestimate) { mutableLongStateOf(state.zestimate) }
    // Plain remember, so an open bottom sheet closes on configuration change, unlike the
    // impression flag.
    val showPriceInfo = remember { mutableStateOf(false) }
    val showShowcaseInfo = remember { mutableStateOf(false) }

    // Exhaustive over CtaType. UpsellEligible maps to NotClaimed, but its button never reads
    // claimButtonState.
    val claimButtonState = when (state.ctaType) {
        SellabilityState.CtaType.Claimed -> ClaimButtonState.Claimed
        SellabilityState.CtaType.Unclaimed, SellabilityState.CtaType.UpsellEligible -> ClaimButtonState.NotClaimed
        SellabilityState.CtaType.Loading -> ClaimButtonState.Loading
    }

    // Every callback that sends an event skips it when zpid is null. The UI-only parts, such as
    // opening a sheet or moving the slider, still run.
    SellabilityHubContent(
        modifier = modifier,
        metrics = state.metrics,
        showcaseListingChecked = state.isShowcaseListingChecked,
        zestimate = zestimateState.longValue,
        ctaType = state.ctaType,
        claimButtonState = claimButtonState,
        onTooltipClick = {
            showPriceInfo.value = true
            state.zpid?.let { eventHandler(OnSellabilityTooltipClick(it.toInt())) }
        },
        onSliderChange = { zestimateState.longValue = it },
        onSliderInteraction = {
            state.zpid?.let { eventHandler(OnSellabilitySliderInteraction(it.toInt(), zestimateState.longValue)) }
        },
        onCheckboxToggle = { checked ->
            state.zpid?.let { eventHandler(OnSellabilityShowcaseCheckboxToggle(it.toInt(), checked)) }
        },
        onTextClick = {
            showShowcaseInfo.value = true
            state.zpid?.let { eventHandler(OnSellabilityShowcaseTextClick(it.toInt())) }
        },
        onCtaClick = {
            state.zpid?.let { eventHandler(OnSellabilityCtaClick(it.toInt(), state.ctaType, state.upsellType)) }
        },
    )

    // The sheets are composed after the content and depend only on their own flags. Dismissing
    // clears the flag, which removes the sheet.
    if (showPriceInfo.value) {
        PriceInfoBottomSheet(onDismiss = { showPriceInfo.value = false })
    }
    if (showShowcaseInfo.value) {
        ShowcaseInfoBottomSheet(
            onShowcaseUrlClick = { eventHandler(OnShowcaseUrlClick) },
            onDismiss = { showShowcaseInfo.value = false },
        )
    }
}

/**
 * Renders the main content of the SellabilityHub.
 *
 * This private composable handles the UI rendering and local state for the show case checkbox.
 *
 * @param modifier Modifier applied to the hub container
 * @param metrics Sellability metrics containing price-indexed engagement data
 * @param showcaseListingChecked Initial value for show case checkbox state
 * @param zestimate Current zestimate price in dollars (from state, slider source of truth)
 * @param ctaType Determines the CTA button state and behavior
 * @param claimButtonState Current state of the claim button animation (not claimed, claimed, loading)
 * @param onTooltipClick Callback when the price tooltip is clicked
 * @param onSliderChange Callback when slider position changes (immediate). Updates local slider UI state only.
 * @param onSliderInteraction Callback when user finishes sliding the price slider
 * @param onCheckboxToggle Callback when show case checkbox is toggled
 * @param onTextClick Callback when show case text is clicked
 * @param onCtaClick Callback when CTA button is clicked
 */
@Composable
private fun SellabilityHubContent(
    modifier: Modifier,
    metrics: SellabilityMetrics,
    showcaseListingChecked: Boolean,
    zestimate: Long,
    ctaType: SellabilityState.CtaType,
    claimButtonState: ClaimButtonState,
    onTooltipClick: () -> Unit,
    onSliderChange: (Long) -> Unit,
    onSliderInteraction: () -> Unit,
    onCheckboxToggle: (Boolean) -> Unit,
    onTextClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Local state for show case checkbox (UI-only, synced to state via events)
    val showcaseCheckboxChecked = remember(showcaseListingChecked) { mutableStateOf(showcaseListingChecked) }

    // Exact lookup for the current slider price. It may be null, and the bar values then fall back
    // to 0.
    val metricsForPrice = metrics.getMetricsForPrice(zestimate)

    // Extract sorted prices list for slider positioning
    // Slider value = index into this list (0 to prices.size-1)
    val prices = remember(metrics) {
        // Sorted ascending, so index 0 is the lowest price and the last index the highest,
        // matching the min and max labels.
        metrics.priceMetrics.map { it.price }.sorted()
    }

    // Calculate max values across all prices for relative bar scaling
    val maxPageViews = remember(metrics) {
        // Falls back to 1 when no price has a page-view estimate, so the chart never gets a max
        // taken from an empty list. Shares and saves below follow the same rule.
        metrics.priceMetrics.mapNotNull { it.estimatedPageViews }.maxOrNull() ?: 1
    }
    val maxShares = remember(metrics) {
        metrics.priceMetrics.mapNotNull { it.estimatedShares }.maxOrNull() ?: 1
    }
    val maxSaves = remember(metrics) {
        metrics.priceMetrics.mapNotNull { it.estimatedSaves }.maxOrNull() ?: 1
    }

    // Find index where zestimate exactly matches a price point (or 0 if not found)
    val tierIndex = remember(zestimate, prices) {
        // indexOfFirst returns -1 when the zestimate is not a price point, and this maps that to
        // 0. Example: prices [300000, 350000, 400000] with zestimate 350000 gives 1, and with
        // 360000 gives 0. In the second case the slider and tier show the lowest point while the
        // header still shows 360000.
        prices.indexOfFirst { it == zestimate }.coerceAtLeast(0)
    }

    // Tier derived from the slider position
    val tier = remember(tierIndex) { PriceTier.fromIndex(tierIndex) }

    HubContainer(
        modifier = modifier,
        type = null,
        eventHandler = { },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SellabilityHubHeader(
                tier = tier,
                zestimate = zestimate,
                onInfoClick = onTooltipClick,
            )

            Spacer(Modifier.height(Constellation.size.spacing.default))

            PriceSliderSection(
                selectedIndex = tierIndex,
                prices = prices,
                onValueChange = onSliderChange,
                onValueChangeFinished = onSliderInteraction,
            )

            Spacer(Modifier.height(Constellation.size.spacing.default))

            HorizontalDemandBarChart(
                state = DemandBarChartState.create(
                    pageViewsValue = metricsForPrice?.estimatedPageViews ?: 0,
                    sharesValue = metricsForPrice?.estimatedShares ?: 0,
                    savesValue = metricsForPrice?.estimatedSaves ?: 0,
                    maxPageViewsAllPrices = maxPageViews,
                    maxSharesAllPrices = maxShares,
                    maxSavesAllPrices = maxSaves,
                    showcaseListingChecked = showcaseCheckboxChecked.value,
                ),
            )

            Text(
                text = stringResource(R.string.seller_demand_disclaimer),
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodyXS,
            )

            Spacer(Modifier.height(Constellation.size.spacing.tight))

            // Local state is written before the caller is notified, so the checkbox and the bar
            // chart's showcase flag change together on the same frame. This state resets whenever
            // the incoming showcaseListingChecked value changes.
            ShowcaseCheckboxCard(
                checked = showcaseCheckboxChecked.value,
                onCheckedChange = { checked ->
                    showcaseCheckboxChecked.value = checked  // Update local UI state
                    onCheckboxToggle(checked)                 // Notify caller
                },
                onTextClick = onTextClick,
            )

            Spacer(Modifier.height(Constellation.size.spacing.default))

            SellabilityCtaButton(
                ctaType = ctaType,
                claimButtonState = claimButtonState,
                onCtaClick = onCtaClick,
            )
        }
    }
}

/**
 * Header section showing the title, tag, price, and explanation.
 */
@Composable
private fun SellabilityHubHeader(
    tier: PriceTier,
    zestimate: Long,
    onInfoClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.seller_demand_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = Constellation.textStyle.headingXS,
    )

    Spacer(Modifier.height(Constellation.size.spacing.default))

    MarketValueTag(tierNameRes = tier.tagRes)

    Spacer(Modifier.height(Constellation.size.spacing.tighter))

    PriceDisplayRow(
        price = zestimate,
        onInfoClick = onInfoClick,
    )

    Spacer(Modifier.height(Constellation.size.spacing.tighter))

    // A fixed height of two lines keeps the header the same size across tiers, so the slider below
    // does not shift when the text length changes.
    Text(
        text = stringResource(tier.explanationRes),
        color = Constellation.color.text.neutral,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2,
        style = Constellation.textStyle.bodySmall,
    )
}

/**
 * Price slider section with thumb, slider track, and min/max labels.
 * Slider positions by array index for equal visual spacing.
 */
@Composable
private fun PriceSliderSection(
    selectedIndex: Int,
    prices: List<Long>,
    onValueChange: (Long) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    // One slider unit per list index, so prices are spaced evenly whatever their dollar gaps.
    // steps counts only the stops between the ends. Example: 5 prices give range 0..4 and steps 3,
    // so the stops are 0, 1, 2, 3 and 4.
    val sliderRange = 0f..(prices.size - 1).toFloat()
    val steps = if (prices.size > 2) prices.size - 2 else 0

    // toInt() truncates the float position, and coerceIn keeps it inside prices. The callback gets
    // the price at that index, not the index. onValueChangeFinished fires once when the drag ends, not on
    // every move.
    StyledSlider(
        value = selectedIndex.toFloat(),
        onValueChange = { index ->
            // Snap to actual price point from array
            val roundedIndex = index.toInt().coerceIn(prices.indices)
            onValueChange(prices[roundedIndex])
        },
        modifier = Modifier.fillMaxWidth(),
        onValueChangeFinished = onValueChangeFinished,
        steps = steps,
        valueRange = sliderRange,
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.seller_demand_slider_min),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = stringResource(R.string.seller_demand_slider_max),
            style = Constellation.textStyle.bodySmall,
        )
    }
}

/**
 * Price display row showing the dollar amount with an info icon.
 */
@Composable
private fun PriceDisplayRow(
    price: Long,
    onInfoClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = currency(price),
            style = Constellation.textStyle.headingMedium,
        )
        Spacer(Modifier.width(Constellation.size.spacing.tighter))
        // Modifier order matters here. The icon is drawn at md size,
        // minimumInteractiveComponentSize enlarges the touch area around it, and clickable then
        // covers that enlarged area.
        Icon(
            painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_outline),
            contentDescription = stringResource(R.string.seller_demand_price_info_cd),
            modifier = Modifier
                .size(Constellation.size.dimension.icon.md)
                .minimumInteractiveComponentSize()
                .clickable(onClick = onInfoClick),
            tint = Constellation.color.icon.action.hero,
        )
    }
}

/**
 * CTA button for the hub.
 * Clicks are reported via the onCtaClick callback.
 */
@Composable
private fun SellabilityCtaButton(
    ctaType: SellabilityState.CtaType,
    claimButtonState: ClaimButtonState,
    onCtaClick: () -> Unit,
) {
    // Modifier with bottom spacing below the CTA button
    val ctaButtonModifier = Modifier
        .fillMaxWidth()
        .padding(bottom = Constellation.size.spacing.tighter)

    // Only UpsellEligible gets a plain button. The other three types share the animated claim
    // button, whose look follows claimButtonState.
    when (ctaType) {
        SellabilityState.CtaType.UpsellEligible -> {
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.seller_demand_cta),
                ),
                modifier = ctaButtonModifier,
                onClick = onCtaClick,
            )
        }
        // Both the not-claimed and claimed buttons call the same onCtaClick. The event carries
        // ctaType, so the handler can tell them apart.
        SellabilityState.CtaType.Claimed,
        SellabilityState.CtaType.Unclaimed,
        SellabilityState.CtaType.Loading -> {
            AnimatedClaimButton(
                claimButtonState = claimButtonState,
                modifier = ctaButtonModifier,
                notClaimedButton = {
                    StyledFilledButton(
                        state = ButtonState(
                            text = stringResource(com.galvedex.android.off.market.hdp.android.pub.R.string.omh_claim_this_home_title),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onCtaClick,
                    )
                },
                claimedButton = {
                    StyledFilledButton(
                        state = ButtonState(
                            text = stringResource(R.string.seller_demand_claimed_cta),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onCtaClick,
                    )
                },
            )
        }
    }
}
