/*
 * Shows an agent profile inside a modal bottom sheet and picks its content from the profile state:
 * a compact or large-screen layout on success, a loading placeholder, or an error placeholder.
 * AgentProfileSheet owns the sheet. It expands the sheet once when it first enters composition. It
 * wraps the content in a header with a close button. Scrim or back dismissal and the close button
 * both go through one lambda, which notifies the caller and then hides the sheet. trackDisplay
 * receives the sheet state, and the duration it reports is sent to eventHandler as an OnDismiss
 * event.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentprofilesheet.domain.AgentProfile
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.displaytracking.compose.trackDisplay

import kotlinx.coroutines.launch

/**
 * The main public composable for the Agent Profile Sheet feature
 *
 * @param state the sheet state
 * @param agentProfileSheetState the state of agent profile data
 * @param onDismiss the event to call when sheet is dismiss
 * @param eventHandler the event handler
 */
@Composable
fun AgentProfileSheet(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
    agentProfileSheetState: AgentProfileSheetState,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // This scope is tied to this composable's lifetime. It is needed because SheetState.hide is a
    // suspend function and cannot run directly inside a plain click or dismiss callback.
    val scope = rememberCoroutineScope()
    // Keyed on scope, onDismiss and state, so the same lambda is reused across recompositions and
    // is rebuilt only when one of those three changes.
    val onDismissInternal = remember(scope, onDismiss, state) {
        {
            // The caller is told first and synchronously. The hide animation then runs afterwards
            // in the launched coroutine.
            onDismiss()
            scope.launch { state.hide() }
        }
    }

    // Expand the Bottom Sheet on first composition
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once each time the sheet enters composition, not on
        // recomposition. With the default skipPartiallyExpanded = true, expand goes straight to
        // the fully expanded position.
        state.expand()
    }

    // The dismiss request and the close button share onDismissInternal, so both paths call
    // onDismiss once and then hide the sheet.
    StyledModalBottomSheet(
        onDismissRequest = { onDismissInternal() },
        modifier = modifier.trackDisplay(state, true) { displayDuration ->
            eventHandler(
                AgentProfileSheetEvent.OnDismiss(
                    displayLength = displayDuration,
                ),
            )
        },
        sheetState = state,
        shape = shape,
        scrimColor = BottomSheetDefaults.ScrimColor,
        dragHandle = { SheetDragHandle() },
    ) {
        // Bottom Sheet MAX height is 90%
        val maxSheetHeight = LocalConfiguration.current.screenHeightDp * 0.9f

        // The height cap is 90% of the screen height in dp: for example, a 800 dp tall screen
        // gives 720 dp. navigationBarsPadding keeps the content above the system navigation bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .heightIn(max = maxSheetHeight.dp)
                .testTag("AGENT_PROFILE_SHEET_TEST_TAG"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every state branch renders inside the same header Box, so the close button is
            // present during loading and error as well as success.
            CloseButtonHeader(onClose = { onDismissInternal() }) {
                when (agentProfileSheetState) {
                    is AgentProfileSheetState.Success -> {
                        // The width class is null when getActivity yields no activity. Only Medium
                        // or Expanded width selects the large-screen layout; Compact or null uses
                        // the regular one.
                        val widthSizeClass = LocalContext.current.getActivity()
                            ?.let { calculateWindowSizeClass(it) }
                            ?.widthSizeClass
                        // Falls back to the regular layout when the window size is unknown
                        if (widthSizeClass != null && widthSizeClass != WindowWidthSizeClass.Compact) {
                            AgentProfileSheetLargeScreenLayout(
                                data = agentProfileSheetState,
                                eventHandler,
                            )
                        } else {
                            AgentProfileSheetLayout(
                                data = agentProfileSheetState,
                                eventHandler,
                            )
                        }
                    }
                    is AgentProfileSheetState.Loading -> AgentProfileSheetLoadingPlaceholder(
                        eventHandler = eventHandler,
                        modifier = Modifier.padding(Constellation.size.spacing.loose),
                    )
                    is AgentProfileSheetState.Error -> {
                        // This event is sent from an effect keyed on the state, so it is emitted
                        // once per Error state rather than on every recomposition. It carries the
                        // throwable's message.
                        LaunchedEffect(agentProfileSheetState) {
                            eventHandler(AgentProfileSheetEvent.OnProfileFailedToLoad(agentProfileSheetState.throwable.message))
                        }
                        AgentProfileSheetErrorPlaceholder(
                            Modifier.padding(
                                horizontal = Constellation.size.spacing.loose,
                                vertical = Constellation.size.spacing.layout.looser,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out a full-width Box anchored at the top start, holding a close button and the caller's
 * content, which receives the BoxScope.
 */
@Composable
private fun CloseButtonHeader(
    onClose: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The button is composed before the content; Box draws later children above earlier ones
        // where they overlap.
        CloseButton(onClick = onClose)
        content()
    }
}

/**
 * The BoxScope receiver is what allows align(Alignment.TopEnd) to pin the icon to the header's
 * top-right corner. Because clickable comes before padding and size in the chain, the tappable
 * area includes the padding.
 */
@Composable
private fun BoxScope.CloseButton(onClick: () -> Unit) = Icon(
    painter = painterResource(ConstellationR.drawable.ic_cn_close_circle_filled),
    contentDescription = stringResource(R.string.agent_profile_sheet_close_button_content_description),
    modifier = Modifier
        .clickable(onClick = onClick)
        .padding(
            top = Constellation.size.spacing.tightest,
            end = dimensionResource(R.dimen.agent_profile_sheet_close_button_padding),
        )
        .size(dimensionResource(R.dimen.agent_profile_sheet_close_icon_size))
        .align(Alignment.TopEnd),
    tint = Constellation.color.icon.subtle,
)

/**
 * Replaces the sheet's default drag handle with an empty Surface shaped with MaterialTheme's
 * extraLarge shape, filled with the impactSoft background and offset by a small top padding.
 */
@Composable
internal fun SheetDragHandle() {
    Surface(
        modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
        shape = MaterialTheme.shapes.extraLarge,
        color = Constellation.color.bg.impactSoft,
    ) { }
}

/**
 * Preview whose parameters let the premium flag, social links and website URL be varied while the
 * rest of the profile stays fixed.
 */
@Composable
@Preview
internal fun AgentProfileSheetDefaultPreview(
    premium: Boolean = true,
    socialMediaLinks: List<SocialMediaLink> = listOf(
        SocialMediaLink.Instagram("https://www.instagram.com"),
        SocialMediaLink.Facebook("https://www.facebook.com"),
        SocialMediaLink.LinkedIn("https://www.linkedin.com"),
        SocialMediaLink.Twitter("https://www.twitter.com"),
        SocialMediaLink.YouTube("https://www.youtube.com"),
    ),
    websiteUrl: String = "https://www.agent-website.example",
) {
    val state = rememberPreviewSheetState()

    // The profile's top-agent flag follows the preview's premium parameter.
    val state2 = AgentProfileSheetState.Success(
        agentProfile = AgentProfile(
            firstName = "Jane",
            lastName = "Doe",
            phone = "123-456-7890",
            brokerageName = "Example Home Realty",
            description = "Jane Doe is a longtime resident of Bellevue with a deep connection to the community. Since 2002, Jane Doe has provided clients with excellent service and a professional acumen along the way. Jane Doe and Example Home Realty leverage the must cutting-ed Since the beginning of the year, Jane Doe has represented clients in three of the top 20 highest value transactions in the Seattle area. Since the beginning of the year, Jane Doe has represented clients in three of the top 20 highest value transactions in the Seattle area.",
            websiteUrl = websiteUrl,
        ),
        socialMediaLinks = socialMediaLinks,
        zillowProfile = ZillowProfile(
            url = "url",
            reviewsUrl = "reviewsUrl",
            reviewsText = "800 Reviews",
            reviewsAverage = 4.7f,
            isTopAgent = premium,
        ),
    )

    // With no-op handlers, dismissing or tapping close in the preview only runs the sheet's own
    // hide logic.
    AgentProfileSheet(
        state = state,
        agentProfileSheetState = state2,
        eventHandler = {},
        onDismiss = {},
    )
}

/**
 * A sheet state for previews: it starts expanded and can't be hidden (skipHiddenState), with the
 * library's usual swipe thresholds.
 */
@Composable
internal fun rememberPreviewSheetState(): SheetState {
    val density = LocalDensity.current
    return remember(density) {
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { with(density) { 56.dp.toPx() } },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            initialValue = SheetValue.Expanded,
            skipHiddenState = true,
        )
    }
}
