/*
 * Renders a call-to-action bar pinned to the bottom of the enclosing Box, slides it in and out,
 * and reports its measured height to the caller. HdpCtaButtonBar wraps its content
 * (CtaButtonBarContent by default) in a rounded, optionally shadowed container. When the state
 * carries bottom-sheet data, it also shows a sheet that renders the same content vertically.
 * CtaButtonBarContent chooses between a legacy bar provider, a CtaProvider keyed by zpid, and a
 * logged failure. Taps reach onCtaButtonTapped through a navigation override, while display, view
 * and dismiss events go to eventHandler.
 */
package com.galvedex.android.hdp.cta.ui

import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheet
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData
import com.galvedex.android.hdp.cta.ui.event.OnCtaBottomSheetDismissedEvent
import com.galvedex.android.hdp.cta.ui.event.OnCtaBottomSheetViewedEvent
import com.galvedex.android.hdp.cta.ui.event.OnCtaProviderButtonsDisplayedEvent
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.util.ZLog

/**
 * Must be called inside a BoxScope, because the bar aligns itself to BottomCenter. The default
 * content forwards eventHandler, onCtaButtonTapped and onCtaButtonsChanged to CtaButtonBarContent.
 * When reportHeight is false, the slide animations use a zero offset and the bar appears and
 * disappears in place.
 */
@Composable
fun BoxScope.HdpCtaButtonBar(
    modifier: Modifier = Modifier,
    ctaButtonBarState: CtaButtonBarState,
    isVisible: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    hasElevation: Boolean,
    isEnabled: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
    onHeightChanged: (heightPx: Int) -> Unit = {},
    onCtaButtonTapped: (OnCtapButtonTapped) -> Boolean = { false },
    onCtaButtonsChanged: (List<CtaButton>) -> Unit = {},
    reportHeight: Boolean = true,
    content: @Composable (
        BoxScope.(buttonBarState: CtaButtonBarState, orientation: Orientation) -> Unit
    ) = { buttonState, orientation ->
        CtaButtonBarContent(
            buttonBarState = buttonState,
            orientation = orientation,
            eventHandler = eventHandler,
            isEnabled = isEnabled,
            onCtaButtonTapped = onCtaButtonTapped,
            onCtaButtonsChanged = onCtaButtonsChanged
        )
    }
) {
    // Holds the last measured container height in pixels. It starts at 0, so any slide that runs
    // before the first measurement has no offset.
    var containerHeightPx by remember { mutableIntStateOf(0) }
    // Only the top corners are rounded, and the same shape is used for the shadow and the
    // background so their outlines match.
    val cornerRadiusShape = RoundedCornerShape(
        topStart = Constellation.size.radius.obj.soft,
        topEnd = Constellation.size.radius.obj.soft
    )

    // The slide offset is the full measured height. A bar measured at 180px enters from 180px
    // below its resting place and exits by the same distance.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = slideInVertically { if (reportHeight) containerHeightPx else 0 },
        exit = slideOutVertically { if (reportHeight) containerHeightPx else 0 }
    ) {
        // A shadow is drawn only when hasElevation is set and the device runs API 33 or newer.
        // Otherwise the elevation is 0dp and the shadow modifier draws nothing.
        val contentElevation =
            if (hasElevation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Constellation.size.elevation.md
            } else {
                0.dp
            }
        // The caller's modifier comes first in the chain. The shadow precedes the background, and
        // the padding follows both, so the padding lies inside the coloured surface.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .shadow(elevation = contentElevation, shape = cornerRadiusShape, clip = true)
                .background(color = Constellation.color.bg.neutral, shape = cornerRadiusShape)
                .padding(
                    start = horizontalPadding,
                    top = Constellation.size.dimension.indicator.md,
                    end = horizontalPadding,
                    bottom = 0.dp
                )
                .testTag(
                    tag = "TEST_TAG_HDP_CTA_PROVIDER_CONTAINER"
                )
                .onGloballyPositioned {
                    // The height is stored even while the bar is hidden, so a later enter
                    // animation uses the latest measurement.
                    containerHeightPx = it.size.height
                    // Reports 0 whenever isVisible is false, including while the exit animation is
                    // still running, so callers can release the space they reserved.
                    onHeightChanged(if (isVisible) containerHeightPx else 0)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Inline content is always given horizontal orientation; only the sheet asks for
            // vertical.
            content(ctaButtonBarState, Orientation.Horizontal)
        }
    }

    // The sheet is composed outside AnimatedVisibility, so whether it appears depends only on the
    // sheet data, not on isVisible.
    val ctaBottomSheetData = ctaButtonBarState.ctaBottomSheetState?.ctaBottomSheetData
    if (ctaBottomSheetData != null) {
        CtaBottomSheetProvider(
            data = ctaBottomSheetData,
            state = ctaButtonBarState,
            eventHandler = eventHandler,
            onCtaButtonTapped = onCtaButtonTapped
        )
    }
}

/**
 * Picks one of three paths. With no provider config it uses the legacy provider. With a config and
 * a zpid it uses CtaProvider. With a config but no zpid it renders nothing and logs an error.
 */
@Composable
fun CtaButtonBarContent(
    buttonBarState: CtaButtonBarState,
    orientation: Orientation = Orientation.Horizontal,
    eventHandler: (HdpUserEvent) -> Unit,
    isEnabled: Boolean = false,
    onCtaButtonTapped: (OnCtapButtonTapped) -> Boolean = { false },
    onCtaButtonsChanged: (List<CtaButton>) -> Unit = {}
) {
    val providerConfig = buttonBarState.ctaProviderConfig
    val zpid = providerConfig?.zpid
    if (providerConfig == null) {
        // When ctaButtonBarProvider is also null, nothing is rendered.
        buttonBarState.ctaButtonBarProvider?.BuildCtaButtonBar(
            modifier = Modifier,
            orientation = orientation,
            eventHandler = eventHandler
        )
    } else if (zpid != null) {
        val activity = LocalActivity.current
        // The override is rebuilt whenever the callback, activity, zpid or config changes, so a
        // tap never uses stale values. Its result is whatever onCtaButtonTapped returns.
        val navigationOverride = remember(
            onCtaButtonTapped,
            activity,
            zpid,
            providerConfig
        ) {
            CtaProviderNavigationOverride { ctaButton ->
                onCtaButtonTapped(
                    OnCtapButtonTapped(
                        activity = activity,
                        button = ctaButton,
                        zpid = zpid,
                        saleStatus = providerConfig.saleStatus,
                        tourContactFormRenderData = providerConfig.tourContactFormRenderData
                    )
                )
            }
        }
        // key joins zpid and the form variant; zpid 123 with no variant gives
        // "button_bar_123_null". onButtonsDisplayed is remembered so the same lambda is passed until
        // eventHandler changes.
        CtaProvider(
            zpid = zpid.toString(),
            ctaProviderContext = providerConfig.ctaProviderContext,
            domain = providerConfig.propertyDomain,
            navigationOverride = navigationOverride,
            analyticsOverride = providerConfig.analyticsOverride,
            key = "button_bar_${zpid}_${providerConfig.tourContactFormRenderData?.variant}",
            preferredUiType = providerConfig.preferredUiType,
            orientation = orientation,
            ctaBottomSheetShown = buttonBarState.ctaBottomSheetState?.isDrawn == true,
            onButtonsReceived = onCtaButtonsChanged,
            onButtonsDisplayed = remember(eventHandler) {
                { eventHandler(OnCtaProviderButtonsDisplayedEvent) }
            },
        )
    } else {
        // Logged once per provider config and sheet availability, not on every recomposition.
        val isCtaBottomSheetAvailable = buttonBarState.ctaBottomSheetState?.ctaBottomSheetData != null
        LaunchedEffect(providerConfig, isCtaBottomSheetAvailable) {
            // Sends the error log and the telemetry event together, tagged with whether sheet data
            // was present.
            logErrorLoadingCtaBar(isCtaBottomSheetAvailable = isCtaBottomSheetAvailable)
        }
    }
}

/**
 * Shows the bottom sheet and renders the CTA buttons inside it vertically, reporting view and
 * dismiss events to eventHandler.
 */
@Composable
private fun CtaBottomSheetProvider(
    data: CtaBottomSheetData,
    state: CtaButtonBarState,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtaButtonTapped: (OnCtapButtonTapped) -> Boolean = { false }
) {
    // Skip the sheet when a provider config is present but has no zpid
    val isZpidMissing = state.ctaProviderConfig != null && state.ctaProviderConfig?.zpid == null
    // Without this check, the content inside the sheet would take the null-zpid logging branch of
    // CtaButtonBarContent and render nothing.
    if (isZpidMissing) return

    // Remembering both lambdas keyed on eventHandler keeps their identity stable across
    // recompositions.
    val onViewed = remember(eventHandler) { { eventHandler(OnCtaBottomSheetViewedEvent) } }
    val onDismissed = remember(eventHandler) { { eventHandler(OnCtaBottomSheetDismissedEvent) } }

    CtaBottomSheet(
        ctaBottomSheetData = data,
        onViewAction = onViewed,
        onDismissAction = onDismissed
    ) {
        // The state is copied with isDrawn set to true, so the CtaProvider inside the sheet
        // receives ctaBottomSheetShown = true. No onCtaButtonsChanged is passed, so button-list
        // updates come only from the inline bar.
        CtaButtonBarContent(
            buttonBarState = state.copy(ctaBottomSheetState = state.ctaBottomSheetState?.copy(isDrawn = true)),
            eventHandler = eventHandler,
            isEnabled = false,
            onCtaButtonTapped = onCtaButtonTapped,
            orientation = Orientation.Vertical
        )
    }
}

/**
 * Writes an error log and a telemetry event for a provider config that has no zpid.
 */
private fun logErrorLoadingCtaBar(isCtaBottomSheetAvailable: Boolean) {
    // Telemetry parameters are sent only when sheet data exists, as a single flag set to true.
    // Otherwise the event is logged with null parameters.
    val eventParams = if (isCtaBottomSheetAvailable) {
        mapOf("CtaProvider.CtaBottomSheet.isAvailable" to true)
    } else {
        null
    }
    ZLog.error("zpid was null when processing CtaButtonBarState for CtaProvider!")
    ZGTelemetry.logEvent("NativeFshdp_CtaProviderLoadFailure_NullZpid", eventParams)
}
