/*
 * Renders a full-width agent row that opens and closes a professional profile sheet. AgentInfo
 * holds one saveable expanded flag. Both the header click and the sheet's trailing callback go
 * through onHandleExpansionStateChange, which flips that flag and reports the new value through
 * eventHandler. While the flag is true, the sheet from the provider in AgentInfoState is composed
 * alongside the row. AgentNameHeader lays out the name, an optional divider with BrokerageInfo,
 * and a trailing chevron. BrokerageInfo adds a logo only outside compact widths.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.professionalinfo.impl.R
import com.galvedex.android.showcase.module.professionalinfo.impl.events.AgentInfoEvent
import com.galvedex.android.showcase.module.professionalinfo.impl.state.AgentInfoState
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfileSheetLaunchState

/**
 * AgentInfo contains a clickable row showing the agent name and brokerage.
 * Clicking on the row will open the agent(professional) profile sheet.
 */
@Composable
fun AgentInfo(
    state: AgentInfoState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    val requester = remember { FocusRequester() }
    // use saveable so isExpanded persists rotations
    var showcaseProfileExpanded by rememberSaveable { mutableStateOf(false) }

    // While expanded, the professional profile sheet is shown.
    if (showcaseProfileExpanded) {
        // The launch state is rebuilt from state on every recomposition while the flag is true.
        // The trailing callback toggles from the current value, so when the sheet invokes it while
        // open the flag drops to false and OnAgentInfoExpansionStateChanged(isExpanded = false) is
        // sent.
        state.showcaseProfessionalProfileSheetProvider.BuildProfessionalProfileSheet(
            launchState =
            ShowcaseProfileSheetLaunchState(
                zpid = state.zpid,
                showcaseDemoName = state.showcaseDemoName,
                isBuilderShowcase = state.isBuilderShowcase,
            ),
            modifier = Modifier,
            eventHandler = eventHandler,
        ) {
            onHandleExpansionStateChange(eventHandler, expanded = showcaseProfileExpanded) { showcaseProfileExpanded = it }
        }
    }

    // Soft background spans the full width, and the test tag lets UI tests locate the whole agent
    // block.
    Column(
        modifier =
        Modifier
            .background(Constellation.color.bg.softer)
            .fillMaxWidth()
            .testTag("SHOWCASE_AGENT_INFO_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AgentNameHeader(
            name = state.name,
            brokerageOrCommunityName = state.brokerageOrCommunityName,
            modifier = Modifier.focusable().focusRequester(requester),
            brokerageImageUrl = state.brokerageImageUrl,
        ) {
            // showcaseProfileExpanded is read when the click runs, not when the lambda is created.
            // Starting from false, the setter writes true and
            // OnAgentInfoExpansionStateChanged(true) is sent. The check below then reads the
            // freshly written true, so OnAgentProfileSheetEntryPointClicked follows. Starting from
            // true, only the expansion event with false is sent.
            onHandleExpansionStateChange(eventHandler, expanded = showcaseProfileExpanded) { showcaseProfileExpanded = it }
            if (showcaseProfileExpanded) {
                eventHandler(
                    AgentInfoEvent.OnAgentProfileSheetEntryPointClicked,
                )
            }
        }

        // Divider closes the bottom edge of the row beneath the card.
        HorizontalLineDivider()
    }
}

/**
 * Toggles rather than sets, so the result depends on the expanded value the caller passes at call
 * time. The new value is written through onStateChange before the event is dispatched, so the
 * local flag is already flipped when eventHandler runs.
 */
private fun onHandleExpansionStateChange(
    eventHandler: (HdpUserEvent) -> Unit,
    expanded: Boolean,
    onStateChange: (Boolean) -> Unit,
) {
    val toggledExpansionState = !expanded
    onStateChange.invoke(toggledExpansionState)
    eventHandler(
        AgentInfoEvent.OnAgentInfoExpansionStateChanged(
            isExpanded = toggledExpansionState,
        ),
    )
}

/**
 * This composable shows the Brokerage info for the agent.
 */
@Composable
private fun BrokerageInfo(
    name: String,
    brokerageImageUrl: String?,
) {
    // Logos are suppressed whenever isCompactWidthOrNull() returns true, leaving only the text on
    // narrow layouts.
    val showImages = !LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()
    if (!brokerageImageUrl.isNullOrBlank() && showImages) {
        // fillMaxHeight is bounded by the parent Row's IntrinsicSize.Min height, so the logo
        // scales to the text height instead of growing unbounded. A null contentDescription keeps
        // it out of accessibility output.
        AsyncImage(
            model = brokerageImageUrl,
            contentDescription = null,
            modifier =
            Modifier
                .fillMaxHeight(),
        )
        Spacer(Modifier.size(Constellation.size.spacing.default))
    }

    // The brokerage name always appears, with or without a logo, on a single line that ellipsizes
    // when space runs out.
    Text(
        name,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Constellation.textStyle.bodyBold,
    )
}

@Composable
private fun AgentNameHeader(
    name: String,
    brokerageOrCommunityName: String,
    modifier: Modifier = Modifier,
    brokerageImageUrl: String? = null,
    onClick: () -> Unit,
) {
    // The resolved string is applied as stateDescription, not contentDescription, so accessibility
    // services announce it as the card's state alongside its text.
    val contentDescription = stringResource(R.string.professional_info_profile_entry_point_description)

    ClickableCard(
        onClick = onClick,
        modifier =
        modifier
            .fillMaxWidth()
            .semantics {
                stateDescription = contentDescription
            },
        shape = RoundedCornerShape(Constellation.size.radius.none),
        border = BorderStroke(Constellation.size.spacing.none, Constellation.color.border.invisible),
    ) {
        Row(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this group all space left after the chevron, so long names
            // ellipsize instead of pushing the icon out. IntrinsicSize.Min sets the height to the
            // tallest child, giving the fillMaxHeight divider and logo a finite target.
            Row(
                modifier =
                Modifier
                    .height(IntrinsicSize.Min)
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The agent name is single-line and end-aligned, and it ellipsizes when the
                // weighted space is too narrow.
                Text(
                    name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.End,
                    style = Constellation.textStyle.body,
                )
                // make the divider take full height, then add some padding
                if (brokerageOrCommunityName.isNotBlank()) {
                    // Divider and brokerage info are shown only for a non-blank brokerage or
                    // community name. Otherwise the name stands alone.
                    VerticalLineDivider(
                        modifier =
                        Modifier
                            .padding(
                                horizontal = Constellation.size.spacing.default,
                            ).fillMaxHeight(),
                    )

                    BrokerageInfo(brokerageOrCommunityName, brokerageImageUrl)
                }
            }
            // Decorative chevron with a fixed small icon size, with its description left to the
            // card's semantics.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_chevron_right_outline),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                tint = Constellation.color.icon.neutral,
            )
        }
    }
}
