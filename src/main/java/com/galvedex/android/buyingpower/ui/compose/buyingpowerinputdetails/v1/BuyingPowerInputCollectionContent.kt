/*
 * Renders the buying power input collection screen as a scaffold holding a top bar, a body that
 * shows either a loading placeholder or the input sections, and a footer with the save button. The
 * view data's loading flag becomes a single BuyingPowerLoadingState, and that value is handed to
 * the top bar, the body switch and the footer so all three agree. Each private helper branches on
 * useConstellation to pick either the Constellation M3 components or the other set. Analytics
 * callbacks run alongside user actions: the impression on first composition, the back event before
 * onBack, and the save event with the current view data when the CTA is tapped.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsFinances
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsFutureHome
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsHeader
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsLoadingConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsLoading
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsSave
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerScaffold
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerStickyFooterConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BackAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBarConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBar
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTopBar
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Composable that renders buying power input detail page.
 *
 * @param modifier compose modifier
 * @param viewModelState view model state of buying power input details
 * @param onBuyAbilityNavAction buy ability navigation action when one of the buy ability screens' next action is completed
 * @param useConstellation whether to use the Constellation M3 components
 * @param onEvent buying power event gets triggered when one of the buy ability screens' next action is completed
 * @param onBackButtonAnalyticsEvent analytics event for back button click in future home collection page
 * @param onSaveButtonAnalyticsEvent analytics event for saving button click in future home collection page
 * @param onImpressionAnalyticsEvent analytics event for future home collection page impression
 * @param onBack the method call when clicking back button
 */
@Composable
fun BuyingPowerInputCollectionContent(
    modifier: Modifier = Modifier,
    viewModelState: BuyingPowerInputCollectionViewData,
    onBuyAbilityNavAction: (BuyAbilityNavAction) -> Unit,
    useConstellation: Boolean,
    onEvent: (event: BuyingPowerEvent) -> Unit,
    onBackButtonAnalyticsEvent: () -> Unit,
    onSaveButtonAnalyticsEvent: (buyingPowerInputCollectionViewData: BuyingPowerInputCollectionViewData) -> Unit,
    onImpressionAnalyticsEvent: () -> Unit,
    onBack: () -> Unit
) {
    // The state is derived again on every recomposition. When loading flips from true to false,
    // the body switches from the placeholder to the sections, and the title and footer get IDLE in
    // the same pass.
    val loadingState: BuyingPowerLoadingState = if (viewModelState.loading) {
        BuyingPowerLoadingState.SHIMMER
    } else {
        BuyingPowerLoadingState.IDLE
    }

    // With Unit as the key, the impression fires once when this composable enters composition.
    // Recompositions caused by new view data do not fire it again; it runs again only if the
    // screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onImpressionAnalyticsEvent()
    }

    // The scaffold's content padding parameter is discarded, so the column below does not apply
    // it.
    BuyingPowerScaffold(
        modifier = modifier,
        topBar = {
            InputCollectionTopBar(
                useConstellation = useConstellation,
                viewModelState = viewModelState,
                state = loadingState,
                onBackButtonAnalyticsEvent = onBackButtonAnalyticsEvent,
                onBack = onBack
            )
        }
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (useConstellation) Constellation.color.bg.neutral
                    else Constellation.color.bg.softest
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this box whatever height is left after the footer is measured. The
            // footer stays at the bottom of the column while the body fills the space above it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The body keys off the derived loadingState rather than reading
                // viewModelState.loading again, so it cannot disagree with the top bar and footer.
                if (loadingState == BuyingPowerLoadingState.SHIMMER) {
                    InputCollectionLoading(useConstellation = useConstellation)
                } else {
                    InputCollectionContent(
                        useConstellation = useConstellation,
                        viewModelState = viewModelState,
                        onEvent = onEvent
                    )
                }
            }

            // The footer sits outside the weighted box and is composed even while loading. It
            // receives the loading state so it can reflect it.
            InputCollectionFooter(
                useConstellation = useConstellation,
                viewModelState = viewModelState,
                state = loadingState,
                onSaveButtonAnalyticsEvent = onSaveButtonAnalyticsEvent,
                onBuyAbilityNavAction = onBuyAbilityNavAction
            )
        }
    }
}

/**
 * Stacks the header, future home and finances sections in one scrolling column, and forwards the
 * same onEvent to the two input sections.
 */
@Composable
private fun InputCollectionContent(
    useConstellation: Boolean,
    viewModelState: BuyingPowerInputCollectionViewData,
    onEvent: (event: BuyingPowerEvent) -> Unit,
) {
    // Scrolling is applied inside the weighted box, so long forms scroll underneath while the
    // footer stays visible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BuyingPowerInputDetailsHeader(
            viewModelState = viewModelState,
            showEntryLandingPage = useConstellation
        )

        // Spacing differs by style. Constellation puts a loose gap after the header and no gap
        // between the future home and finances sections. The other style puts spacingMedium in
        // both gaps.
        if (useConstellation) {
            Spacer(modifier = Modifier.size(Constellation.size.spacing.loose))
        } else {
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
        }

        BuyingPowerInputDetailsFutureHome(
            viewModelState = viewModelState,
            isEnhancedCompose = useConstellation,
            onEvent = onEvent
        )

        if (!useConstellation) {
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
        }

        // Each section receives the useConstellation value under its own parameter name:
        // showEntryLandingPage, isEnhancedCompose and isVisualRefresh.
        BuyingPowerInputDetailsFinances(
            viewModelState = viewModelState,
            isVisualRefresh = useConstellation,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun InputCollectionTopBar(
    useConstellation: Boolean,
    viewModelState: BuyingPowerInputCollectionViewData,
    state: BuyingPowerLoadingState,
    onBackButtonAnalyticsEvent: () -> Unit,
    onBack: () -> Unit,
) {
    // A null navigationTitle is shown as an empty string. Only the non-Constellation title is
    // passed the loading state. On back, the analytics event is sent before onBack runs.
    BuyingPowerTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            if (useConstellation) {
                BuyingPowerTitleTopBarConstellationM3(
                    title = viewModelState.navigationTitle.orEmpty()
                )
            } else {
                BuyingPowerTitleTopBar(
                    title = viewModelState.navigationTitle.orEmpty(),
                    state = state
                )
            }
        },
        backAction = {
            BackAction(
                onAction = {
                    onBackButtonAnalyticsEvent()
                    onBack()
                }
            )
        }
    )
}

@Composable
private fun InputCollectionLoading(
    useConstellation: Boolean,
) {
    // Both placeholders fill the box and use the same neutral background; only the component that
    // draws the loading skeleton changes.
    if (useConstellation) {
        BuyingPowerInputDetailsLoadingConstellationM3(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Constellation.color.bg.neutral
                )
        )
    } else {
        BuyingPowerInputDetailsLoading(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Constellation.color.bg.neutral
                )
        )
    }
}

/**
 * Wires the CTA's text, enabled flag, footer text and navigation action from the view data into
 * whichever footer matches the style.
 */
@Composable
private fun InputCollectionFooter(
    useConstellation: Boolean,
    viewModelState: BuyingPowerInputCollectionViewData,
    state: BuyingPowerLoadingState,
    onSaveButtonAnalyticsEvent: (buyingPowerInputCollectionViewData: BuyingPowerInputCollectionViewData) -> Unit,
    onBuyAbilityNavAction: (BuyAbilityNavAction) -> Unit,
) {
    if (useConstellation) {
        // The button is enabled only when isDoneWithMandatoryFields is true. If ctaButton or its
        // text is null, the label is empty. On click, the save analytics event always fires first,
        // and navigation happens only when ctaButton carries a buyAbilityNavAction. Tapped links
        // in the footer text are wrapped as MarkdownUrl navigation actions.
        BuyingPowerStickyFooterConstellationM3(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.tight,
                top = Constellation.size.spacing.tightest,
                end = Constellation.size.spacing.tight,
            ),
            buttonText = viewModelState.ctaButton?.text.orEmpty(),
            enabled = viewModelState.isDoneWithMandatoryFields,
            footerText = viewModelState.footer,
            onButtonClick = {
                onSaveButtonAnalyticsEvent(viewModelState)
                viewModelState.ctaButton?.buyAbilityNavAction?.let { onBuyAbilityNavAction(it) }
            },
            onLinkClick = { linkUrl ->
                onBuyAbilityNavAction(BuyAbilityNavAction.MarkdownUrl(linkUrl))
            },
            loadingState = state
        )
    } else {
        // The nullable button text and action are passed through unchanged. In onAction,
        // navigation runs before the save analytics event, which is the reverse of the
        // Constellation branch's order. A separate callback that only sends the analytics event is
        // also supplied.
        BuyingPowerInputDetailsSave(
            enabled = viewModelState.isDoneWithMandatoryFields,
            buttonText = viewModelState.ctaButton?.text,
            text = viewModelState.footer,
            action = viewModelState.ctaButton?.buyAbilityNavAction,
            buyingPowerLoadingState = state,
            onSaveButtonAnalyticsEvent = {
                onSaveButtonAnalyticsEvent(viewModelState)
            },
            onAction = {
                onBuyAbilityNavAction(it)
                onSaveButtonAnalyticsEvent(viewModelState)
            }
        )
    }
}
