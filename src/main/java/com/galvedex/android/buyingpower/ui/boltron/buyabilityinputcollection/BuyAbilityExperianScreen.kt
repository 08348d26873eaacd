/*
 * Draws a form-driven input screen by switching on a view state. The state picks a loading
 * shimmer, a form with a sticky submit footer, one of two error views, or a generic error screen.
 * The form body and the footer share one onEvent callback, so a footer button tap reaches the
 * caller as FormViewEvent.OnSubmit, the same way the form's own events do. Navigation goes through
 * onBuyAbilityNavAction instead, including footer markdown links and error actions. The state
 * comes in as a parameter and is only read here.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.boltron.FooterData
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.SimplifiedCoreActionableErrorView
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.SimplifiedCoreGeneralErrorView
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsLoadingConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerStickyFooterConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.ZhlErrorScreen
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent

/**
 * The caller's modifier is applied only to the outer Column; every child builds its own modifier
 * starting from a fresh Modifier.
 */
@Composable
internal fun BuyAbilityExperianScreen(
    modifier: Modifier = Modifier,
    buyAbilityFormViewState: BuyAbilityFormViewState,
    onEvent: (BoltronEvent) -> Unit,
    onBuyAbilityNavAction: (BuyAbilityNavAction?) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A state subtype not matched below falls into the empty else branch, which leaves the
        // Column empty.
        when (buyAbilityFormViewState) {
            is BuyAbilityFormViewState.FullScreenFakeLoadingShimmer -> {
                BuyingPowerInputDetailsLoadingConstellationM3(modifier = Modifier.fillMaxWidth())
            }

            is BuyAbilityFormViewState.FormViewContent -> {
                // weight(1f) comes from the enclosing ColumnScope. The form body gets whatever
                // height is left after the unweighted footer is measured, which keeps the footer
                // at the bottom while the form scrolls above it.
                BoltronFormContent(
                    modifier = Modifier.weight(weight = 1.0f),
                    view = buyAbilityFormViewState.formView,
                    onEvent = onEvent
                )

                // The footer is composed after the form body, so it sits below it. When footerData
                // is null, this call draws nothing.
                BoltronStickyFooter(
                    formFooterData = buyAbilityFormViewState.footerData,
                    loading = buyAbilityFormViewState.loading,
                    onEvent = onEvent,
                    onBuyAbilityNavAction = onBuyAbilityNavAction
                )
            }

            is BuyAbilityFormViewState.NegativeOutcome -> {
                val buyingPowerErrorView = buyAbilityFormViewState.buyingPowerErrorView

                // Analytics and telemetry events are ignored here. Only navigation actions are
                // passed on to the navigation callback.
                SimplifiedCoreGeneralErrorView(
                    errorView = buyingPowerErrorView,
                    onAnalyticsEvent = {},
                    onTelemetryEvent = {},
                    onNavAction = onBuyAbilityNavAction
                )
            }

            is BuyAbilityFormViewState.NegativeOutcomeV2 -> {
                val actionableErrorView = buyAbilityFormViewState.actionableErrorView
                // As with the general error view, only navigation actions reach the caller, and
                // analytics and telemetry events do nothing.
                SimplifiedCoreActionableErrorView(
                    view = actionableErrorView,
                    onNavAction = onBuyAbilityNavAction,
                    onAnalyticsEvent = {},
                    onTelemetryEvent = {}
                )
            }

            is BuyAbilityFormViewState.Exception -> {
                // The CTA passes a null navigation action rather than a specific one.
                ZhlErrorScreen(
                    onCtaClick = { onBuyAbilityNavAction(null) }
                )
            }

            else -> {}
        }
    }
}

/**
 * The incoming modifier (the weight from the parent Column) goes on the Box rather than the
 * scrolling Column, so the size limit and the scrolling sit on separate layout nodes.
 */
@Composable
private fun BoltronFormContent(
    modifier: Modifier = Modifier,
    view: FormView,
    onEvent: (BoltronEvent) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll lets a form taller than the Box's limited height scroll inside it.
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // GetView lays out the whole form; events raised inside it go straight to onEvent
            // without passing through this screen.
            view.GetView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Constellation.size.spacing.tight),
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun BoltronStickyFooter(
    formFooterData: FooterData?,
    loading: Boolean,
    onEvent: (BoltronEvent) -> Unit,
    onBuyAbilityNavAction: (BuyAbilityNavAction?) -> Unit
) {

    // With no footer data, only the form body is shown, and its weight lets it take the Column's
    // full height.
    if (formFooterData != null) {
        // A missing button label or markdown text becomes an empty string rather than hiding the
        // footer. loading = true switches the button to SHIMMER, and false switches it to IDLE.
        // Tapping a markdown link wraps the URL in MarkdownUrl and sends it as navigation, while
        // the button sends OnSubmit as a form event.
        BuyingPowerStickyFooterConstellationM3(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            buttonText = formFooterData.buttonFormView?.params?.label ?: "",
            showMarkdown = true,
            markdownText = formFooterData.textFormView?.params?.text ?: "",
            buttonLoadingState = if (loading) BuyingPowerLoadingState.SHIMMER else BuyingPowerLoadingState.IDLE,
            onPrimaryButtonClick = { onEvent(FormViewEvent.OnSubmit) },
            onMarkdownUrlClicked = { url -> onBuyAbilityNavAction(BuyAbilityNavAction.MarkdownUrl(url)) }
        )
    }
}
