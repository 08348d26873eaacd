/*
 * Renders call-to-action buttons for the listing identified by zpid, either from a list the caller
 * passes in or from state collected from an injected CtaProviderViewModel. Both paths end in
 * CtaProviderContent, which picks the theme, takes the buttons only from a Success state, and
 * stacks a tour status row above the buttons row. Button events come back through one onEvent
 * callback. With a direct list they are routed to the caller's callbacks. In the view-model path
 * the current bottom-sheet flag is pushed into the view model before each event is handled. With
 * no ViewModelStoreOwner nothing renders, and the failure is logged and sent as a telemetry event.
 */
package com.galvedex.android.ctaprovider

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

/**
 * Composable for CtaProvider. A [CtaProviderViewModel] is injected for it,
 * unless a list of ctas is passed in directly.
 **/
@Composable
fun CtaProvider(
    zpid: String,
    modifier: Modifier = Modifier,
    ctaProviderContext: CtaProviderApi.CtaProviderContext = CtaProviderApi.CtaProviderContext.DEFAULT,
    domain: CtaProviderPropertyDomain? = null,
    navigationOverride: CtaProviderNavigationOverride? = null,
    analyticsOverride: CtaProviderAnalyticsOverride? = null,
    key: String? = null,
    preferredUiType: CtaProviderPreferredUiType = CtaProviderPreferredUiType.DEFAULT_SINGLE_LINE,
    orientation: Orientation = Orientation.Horizontal,
    // Allow for passing in ctas directly.
    ctas: List<CtaButton>? = null,
    followSystemDarkTheme: Boolean = true,
    useZillowBrand: Boolean = false,
    showLoadingState: Boolean = false,
    ctaBottomSheetShown: Boolean = false,
    darkSurface: Boolean = false,
    onButtonsReceived: (List<CtaButton>) -> Unit = { },
    onButtonsDisplayed: () -> Unit = { },
    onError: (Any) -> Unit = { },
) {
    // A non-null list, even an empty one, takes this branch, so the injected view model and
    // analyticsOverride play no part here and the state is always Success.
    if (ctas != null) {
        /**
         * If a ctas list was explicitly provided to this composable,
         * simplify things by bypassing the CtaProviderViewModel.
         */
        CtaProviderContent(
            state = CtaProviderViewModel.CtaProviderState.Success(ctas),
            modifier = modifier,
            preferredUiType = preferredUiType,
            orientation = orientation,
            useZillowBrand = useZillowBrand,
            showLoadingState = showLoadingState,
            darkSurface = darkSurface,
            followSystemDarkTheme = followSystemDarkTheme,
            onEvent = { event ->
                when (event) {
                    is CtaProviderEvent.ButtonsReceived -> {
                        onButtonsReceived(event.ctasList)
                    }
                    is CtaProviderEvent.ButtonsDisplayed -> {
                        onButtonsDisplayed()
                    }
                    is CtaProviderEvent.ButtonClicked -> {
                        // Clicks reach only the navigation override in this branch, so with a null
                        // override a tap has no effect here.
                        navigationOverride?.overrideNavigationEvent(event.ctaButton)
                    }
                    is CtaProviderEvent.ButtonError -> {
                        onError(event.error)
                    }
                    is CtaProviderEvent.TourStatusImpression -> {
                        // no-op
                    }
                }
            },
        )
    } else {
        // If LocalActivity is null, return@let makes the let block yield Unit rather than null, so
        // the elvis branch below does not run: nothing is composed and nothing is logged.
        LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
            val activity = LocalActivity.current ?: return@let

            /**
             * Create the CtaProviderViewModel for this composable.
             */
            val viewModel = injectCtaProviderViewModel(
                zpid = zpid,
                ctaProviderContext = ctaProviderContext,
                propertyDomain = domain,
                analyticsOverride = analyticsOverride,
                navigationOverride = navigationOverride,
                onError = onError,
                onCtaButtonsReceived = onButtonsReceived,
                onCtaButtonsDisplayed = onButtonsDisplayed,
                activity = activity,
                key = key,
            )

            // The lambda is remembered with ctaBottomSheetShown as a key, so a changed flag builds
            // a new lambda. Without that key the closure would keep pushing the first flag value
            // into the view model before each event.
            val onEvent: (CtaProviderEvent) -> Unit = remember(ctaBottomSheetShown, viewModel) {
                { event ->
                    viewModel.setCtaBottomSheetShown(ctaBottomSheetShown)
                    viewModel.handleEvent(event)
                }
            }

            // Each new value emitted by buttonState triggers recomposition of the content below
            // with the latest state.
            val ctaButtonState by viewModel.buttonState.collectAsState()

            CtaProviderContent(
                state = ctaButtonState,
                modifier = modifier,
                preferredUiType = preferredUiType,
                orientation = orientation,
                useZillowBrand = useZillowBrand,
                showLoadingState = showLoadingState,
                darkSurface = darkSurface,
                followSystemDarkTheme = followSystemDarkTheme,
                onEvent = onEvent,
            )
        } ?: run {
            /**
             * No ViewModelStoreOwner is available, so nothing is composed;
             * the error is logged once per key.
             */
            LaunchedEffect(key ?: zpid) {
                // The effect key falls back to zpid when no key is given, so the error is reported
                // again only if that key value changes.
                logMissingViewModelStoreError(zpid, ctaProviderContext)
            }
        }
    }
}

/**
 * Chooses between the wide-primary layout, the regular buttons layout and a loading placeholder.
 * The placeholder is used whenever ctas is null or empty, and visible controls whether it shows a
 * spinner or collapses to zero height.
 */
@Composable
private fun CtaProviderButtonsRow(
    ctas: List<CtaButton>?,
    visible: Boolean,
    preferredUiType: CtaProviderPreferredUiType = CtaProviderPreferredUiType.DEFAULT_SINGLE_LINE,
    orientation: Orientation = Orientation.Horizontal,
    onEvent: (CtaProviderEvent) -> Unit,
) {
    // This is true only for a non-null list of at most two buttons combined with the wide-primary
    // preference. For example, two buttons with TWO_BUTTONS_WITH_WIDE_PRIMARY give true, while
    // three buttons give false and fall through to the regular layout. A null list yields false
    // through the elvis.
    val twoLineByChoice = ctas?.size?.let {
        it <= 2 &&
            preferredUiType == CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY
    } ?: false

    if (!ctas.isNullOrEmpty()) {
        if (twoLineByChoice) {
            CtaProviderWithWidePrimaryButton(
                ctas = ctas,
                ctaProviderEventListener = onEvent,
                orientation = orientation,
            )
        } else {
            CtaProviderButtons(
                ctas = ctas,
                ctaProviderEventListener = onEvent,
                orientation = orientation,
            )
        }
    } else {
        // With no buttons to show, this row either hosts the spinner at full width or is squeezed
        // to zero height, so it takes no space when not loading.
        Row(
            modifier = if (visible) {
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.tighter)
            } else {
                Modifier.height(0.dp)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The exit fade plays when visible turns false, while the row modifier switches to
            // zero height on the same recomposition.
            AnimatedVisibility(
                visible = visible, // Trigger the animation based on the state
                exit = fadeOut(),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                )
            }
        }
    }
}


/**
 * Status row showing the tour status of the first [CtaButton.TourDetailsButton] in [ctas].
 * Renders nothing while loading or when there is no tour status to show.
 */
@Composable
private fun CtaProviderStatusRow(
    ctas: List<CtaButton>?,
    isLoading: Boolean,
    onEvent: (CtaProviderEvent) -> Unit,
) {
    // This returns before composing anything, so no impression is reported while loading or before
    // any buttons exist.
    if (ctas.isNullOrEmpty() || isLoading) return

    // The first tour details button carries the status text.
    val toggleCtas = ctas.filterIsInstance<CtaButton.TourDetailsButton>()
    val statusCta = toggleCtas.firstOrNull()
    val tourStatus = statusCta?.tourStatus
    // When no tour details button exists, or the first one has a null tourStatus, nothing is
    // rendered and no impression is sent. Later tour details buttons are not consulted.
    if (statusCta == null || tourStatus == null) return

    // This runs as an effect keyed on the status button, so the impression fires once per
    // display, not on every recomposition.
    LaunchedEffect(statusCta) {
        // The ViewModel-backed CtaProvider passes this event to the view model. The direct-list
        // path in CtaProvider ignores it.
        onEvent(CtaProviderEvent.TourStatusImpression)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tighter,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has a null content description, so screen readers announce only the status text
        // beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_tour_door_filled),
            contentDescription = null,
            modifier = Modifier
                .size(Constellation.size.dimension.icon.sm)
                .align(Alignment.CenterVertically),
            tint = Constellation.color.icon.subtle,
        )
        Spacer(modifier = Modifier.width(Constellation.size.spacing.tighter))
        // Long statuses are cut to two lines with an ellipsis, and the test tag lets UI tests find
        // this text.
        Text(
            text = tourStatus,
            modifier = Modifier.testTag("MY_AGENT_TOUR_AWARE_STATUS_TEXT"),
            style = Constellation.textStyle.bodyBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Content composable to display the CtaProvider for the given [state].
 **/
@Composable
internal fun CtaProviderContent(
    state: CtaProviderViewModel.CtaProviderState,
    modifier: Modifier = Modifier,
    preferredUiType: CtaProviderPreferredUiType = CtaProviderPreferredUiType.DEFAULT_SINGLE_LINE,
    orientation: Orientation = Orientation.Horizontal,
    useZillowBrand: Boolean = false,
    followSystemDarkTheme: Boolean = true,
    showLoadingState: Boolean = false,
    darkSurface: Boolean = false,
    onEvent: (CtaProviderEvent) -> Unit,
) {
    // darkTheme is true only when followSystemDarkTheme is set and the system is in dark mode.
    // Turning the flag off forces the light theme whatever the system setting is.
    ConstellationThemedSurface(
        modifier = modifier,
        darkTheme = if (followSystemDarkTheme) isSystemInDarkTheme() else false,
        brand = if (useZillowBrand) {
            ConstellationThemeBrand.Zillow
        } else {
            ConstellationThemeBrand.Legacy
        },
    ) {
        // Loading and any other non-Success state give null here, which both rows below treat as
        // having no buttons.
        val ctas = (state as? CtaProviderViewModel.CtaProviderState.Success)?.ctas
        // The spinner needs both conditions. For example, a Loading state with showLoadingState
        // false gives isLoading false, so the buttons row collapses to zero height instead of
        // showing a spinner.
        val isLoading = showLoadingState && state is CtaProviderViewModel.CtaProviderState.Loading
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Status row above the buttons row.
            CtaProviderStatusRow(
                ctas = ctas,
                isLoading = isLoading,
                onEvent = onEvent,
            )
            // The loading flag is passed as visible, so the spinner appears only while there are
            // no buttons and isLoading is true.
            CtaProviderButtonsRow(
                ctas = ctas,
                visible = isLoading,
                preferredUiType = preferredUiType,
                orientation = orientation,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * This returns true only for a HomeMapItem whose saleStatusForHDP is FOR_SALE. Any other
 * MappableItem type fails the safe cast, becomes null and compares unequal, so it returns false.
 */
fun isProbablyEligibleForCtaProvider(mappableItem: MappableItem): Boolean =
    (mappableItem as? HomeMapItem)?.saleStatusForHDP == SaleStatus.FOR_SALE

/**
 * This reports the missing owner twice: once as an error log line and once as a telemetry event.
 * The event carries the context's toString form and the zpid, so individual failures can be told
 * apart.
 */
private fun logMissingViewModelStoreError(
    zpid: String,
    ctaProviderContext: CtaProviderApi.CtaProviderContext,
) {
    ZLog.error(
        "Unable to compose CtaProvider; LocalViewModelStoreOwner.current is null",
    )
    ZGTelemetry.logEvent(
        eventName = "CtaProvider.Error",
        customData = hashMapOf(
            "CtaProvider.Context" to ctaProviderContext.toString(),
            "CtaProvider.Zpid" to zpid,
            "CtaProvider.ErrorBody" to "LocalViewModelStoreOwner.current is null",
            "CtaProvider.ErrorSource" to "client",
        ),
    )
}
