/*
 * Renders the simplified buying-power details screen inside BuyingPowerScaffold, with a top bar, a
 * sticky header showing the header's full value and label, a snackbar driven by the current side
 * effect, and a body. The body shows a general error view, an actionable error view, or the main
 * content above a footer. A loading view is composed after that body and fades out when it calls
 * the callback it is given, which also switches the main content to show its contents. The shared
 * scrollEffect flag is written by the main content through a callback and read by the scaffold as
 * its hidden flag. A private chat ingress provider renders a text label only for users the
 * enrollment use case reports as enrolled with a positive outcome.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.SimplifiedCoreActionableErrorView
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.SimplifiedCoreGeneralErrorView
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.SimplifiedCoreLoadingView
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.SimplifiedCoreMainContent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreFooter
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreTopBar
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection.SimplifiedCoreStickyHeader
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerScaffold
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerSnackbarHost
import com.galvedex.android.buyingpower.ui.compose.components.shadow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityChatIngressProvider
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityEnrollmentStatusCheckUseCase
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

/**
 * Main container for the Simplified Core view.
 *
 * This experience provides user with a sticky header that
 * shows the amount of their buying power, a loading view that
 * fades out once loading is finished, and the main content
 * with a footer, or an error view when one is present.
 */
@Composable
fun BuyingPowerDetailsViewContentSimplifiedCore(
    modifier: Modifier = Modifier,
    ingress: BuyingPowerIngress,
    data: BuyingPowerDetailsViewData,
    buyAbilityChatProvider: BuyAbilityChatIngressProvider,
    sideEffect: BuyAbilityUiSideEffect?,
    onAction: (BuyAbilityNavAction) -> Unit,
    onEvent: (BuyingPowerEvent) -> Unit,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    telemetryDetailEvent: (BuyingPowerTelemetryEventType) -> Unit,
    zhlTelemetryEvent: (ZHLEvent) -> Unit,
    onBack: () -> Unit
    ) {
    // Remembered across recompositions and read by the scaffold as `hidden`. Only the main content
    // can set it to true, through its callback. Both error branches below reset it to false.
    val scrollEffect = remember { mutableStateOf(false) }
    // Passed to the sticky header so the header can reflect the loading state while the loading
    // view is still up.
    val loadingState = data.onLoadingState
    // The loading view is shown first; the contents are shown once it has finished
    var isBusy by remember { mutableStateOf(true) }
    // Starts false and flips to true in the same callback that clears isBusy. Until the loading
    // view finishes, the main content receives false.
    var showContents by remember { mutableStateOf(false) }
    // The top bar, header and snackbar slots are filled first. The trailing lambda builds the
    // body.
    BuyingPowerScaffold(
        modifier = modifier,
        topBar = { SimplifiedCoreTopBar(data, ingress, onBack) },
        headerContent = {
            // Default Sticky Header
            SimplifiedCoreStickyHeader(
                Modifier
                    .fillMaxWidth()
                    .shadow(
                        color = Constellation.color.bg.soft,
                        offsetY = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_NEGATIVE_SHADOW_Y_OFFSET,
                    ),
                data.onBuyingPowerDetailsView?.header?.fullValue ?: "",
                data.onBuyingPowerDetailsView?.header?.label ?: "",
                loadingState,
            )
        },
        snackBarHost = {
            if (sideEffect is BuyAbilityUiSideEffect.ShowSnackBar) {
                // Shown only while the current sideEffect is ShowSnackBar. Dismissing it sends
                // OnSnackBarDismissed through onEvent.
                BuyingPowerSnackbarHost(
                    success = sideEffect.result.saveSucceeded,
                    message = sideEffect.result.text,
                    showDismiss = true,
                    onAction = { onEvent(BuyingPowerEvent.OnSnackBarDismissed) },
                )
            }
        },
        hidden = scrollEffect.value,
    ) {
        // Views are chosen in priority order: general error, then actionable error, then content.
        // For example, if both error views are non-null, only the general error is shown.
        val generalErrorView = data.onBuyingPowerDetailsGeneralErrorView
        if (generalErrorView != null) {
            // Keeps the scaffold's hidden flag off while the general error view is shown.
            scrollEffect.value = false
            SimplifiedCoreGeneralErrorView(
                generalErrorView,
                onAnalyticsEvent,
                telemetryDetailEvent,
                onAction,
            )
        } else {
            // Runs on every composition of this branch, before the actionable-error check. The
            // flag therefore starts each pass as false and stays false for the actionable error
            // view. Only the main content's callback can turn it back on.
            scrollEffect.value = false
            val actionableErrorView = data.onActionableNegativeOutcome
            if (actionableErrorView != null) {
                SimplifiedCoreActionableErrorView(
                    actionableErrorView,
                    onAction,
                    onAnalyticsEvent,
                    zhlTelemetryEvent,
                )
            } else {
                // Content
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Constellation.color.bg.neutral),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives the main content all height in the Column left over after
                    // the footer, so the footer sits at the bottom. The lambda copies the Boolean
                    // it receives into scrollEffect, which sets the scaffold's hidden flag.
                    SimplifiedCoreMainContent(
                        Modifier.weight(1f),
                        data,
                        buyAbilityChatProvider,
                        {
                            scrollEffect.value = it
                        },
                        onAnalyticsEvent,
                        telemetryDetailEvent,
                        onAction,
                        onEvent,
                        showContents,
                    )
                    // Footer
                    SimplifiedCoreFooter(data, onAnalyticsEvent, onAction, telemetryDetailEvent)
                }
            }
        }
        // Visible while isBusy is true. When isBusy becomes false, it fades out over 500 ms and
        // then leaves composition. Because isBusy is remembered and only ever set to false here,
        // the loading view does not reappear on later recompositions.
        AnimatedVisibility(
            visible = isBusy,
            exit = fadeOut(animationSpec = tween(500)),
        ) {
            // Clears both flags in one callback, so the fade-out of the loader and the switch of
            // showContents happen in the same recomposition.
            SimplifiedCoreLoadingView(data, {
                isBusy = false
                showContents = true
            })
        }
    }
}

/**
 * A BuyAbilityChatIngressProvider whose ingress renders a plain text label instead of a real chat
 * entry point.
 */
private val fakeBuyAbilityChatIngressProvider =
    object : BuyAbilityChatIngressProvider {
        @Composable
        override fun BuyAbilityChatIngress(
            modifier: Modifier,
            buyAbilityEnrollmentStatusCheckUseCase: BuyAbilityEnrollmentStatusCheckUseCase,
            value: String?,
        ) {
            // Renders nothing unless the use case reports the user as enrolled with a positive
            // outcome. Otherwise the label is shown with default spacing as padding.
            if (buyAbilityEnrollmentStatusCheckUseCase.isEnrolledWithPositiveOutcome()) {
                Text(
                    text = "BuyAbilityChatIngress",
                    modifier = Modifier.padding(Constellation.size.spacing.default),
                )
            }
        }
    }
