/*
 * Renders a full-width, tappable header strip with the agent's name and, when a brokerage name is
 * present, a divider, an optional logo and the brokerage name. AgentInfo owns the saved expansion
 * flag and passes a toggle callback to AgentNameHeader, which lays out the text and hands
 * brokerage display to BrokerageInfo. While the flag is true, AgentInfo emits an entry-point event
 * and composes the profile sheet from the state's provider. The header tap and the sheet's
 * dismissal flip the same flag and report its new value through the event handler.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.agentinfo.impl.R
import com.galvedex.android.showcase.module.agentinfo.impl.events.AgentInfoEvent
import com.galvedex.android.showcase.module.agentinfo.impl.state.AgentInfoState
import com.galvedex.android.showcase.module.agentprofile.ShowcaseAgentProfileSheetProvider
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Basic agent info.
 */
@Composable
fun AgentInfo(
    state: AgentInfoState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Remembered across recompositions and attached to the header together with focusable, so the
    // header can act as a focus target.
    val focusRequester = remember { FocusRequester() }
    // Saveable, so the sheet stays open across activity recreation. It is the only source of truth
    // for both the header tap and the sheet dismissal.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Written on every layout pass of the outer column, in pixels relative to its parent.
    var historyContainerBottom by rememberSaveable { mutableIntStateOf(0) }
    var headerContainerHeight by rememberSaveable { mutableIntStateOf(0) }

    // The entry-point event is sent from an effect, once each time this branch enters
    // composition, not on every recomposition while the flag is true.
    if (isExpanded) {
        LaunchedEffect(Unit) {
            eventHandler(AgentInfoEvent.OnAgentProfileSheetEntryPointClicked)
        }

        // The sheet is composed only while expanded, so onDismiss always flips true to false and
        // reports OnAgentInfoExpansionStateChanged(false).
        state.showcaseAgentProfileSheetProvider.BuildAgentProfileSheet(
            zpid = state.zpid,
            modifier = Modifier,
            eventHandler = eventHandler,
            onDismiss = {
                isExpanded = !isExpanded
                eventHandler(AgentInfoEvent.OnAgentInfoExpansionStateChanged(isExpanded))
            },
            showcaseDemoName = state.showcaseDemoName,
        )
    }

    Column(
        modifier =
            Modifier
                .background(Constellation.color.bg.softer)
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Bottom edge equals top offset plus height. For example, a column at y=120
                    // with height 80 stores 200.
                    historyContainerBottom = it.positionInParent().y.toInt() + it.size.height
                }
                .testTag(tag = "SHOWCASE_AGENT_INFO_TEST_TAG"),
    ) {
        // Tapping toggles the flag. From false it becomes true, reports true, and on the next
        // composition opens the sheet.
        AgentNameHeader(
            name = state.name,
            brokerageName = state.brokerageName,
            brokerageImageUrl = state.brokerageImageUrl,
            onClick = {
                isExpanded = !isExpanded
                eventHandler(AgentInfoEvent.OnAgentInfoExpansionStateChanged(isExpanded))
            },
            modifier =
                Modifier
                    .focusable()
                    .focusRequester(focusRequester)
                    .onGloballyPositioned {
                        // Stores the header's measured height in pixels after each layout.
                        headerContainerHeight = (it.size.height)
                    },
        )
        // Separates the header from whatever is laid out below the column.
        HorizontalLineDivider()
    }
}

/**
 * The logo is shown only when the URL is neither null nor empty and the window is not compact
 * width. The name text is always shown.
 */
@Composable
private fun BrokerageInfo(
    brokerageName: String,
    brokerageImageUrl: String?,
) {
    val isCompactWidth = LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull

    if (!brokerageImageUrl.isNullOrEmpty() && !isCompactWidth) {
        Box(
            modifier = Modifier.padding(end = Constellation.size.spacing.default),
            contentAlignment = Alignment.TopStart,
        ) {
            // The null content description marks the logo as decorative. fillMaxHeight takes the
            // height of the enclosing intrinsic-min row, so the logo scales to the text line.
            AsyncImage(
                model = brokerageImageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
    }
    // Kept to one ellipsized line so a long brokerage name cannot push the row taller.
    Text(
        text = brokerageName,
        style = Constellation.textStyle.bodyBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Lays out the name and brokerage inside a clickable card. The caller's modifier is extended here,
 * so focus and measurement hooks apply to the whole card.
 */
@Composable
private fun AgentNameHeader(
    name: String,
    brokerageName: String,
    modifier: Modifier = Modifier,
    brokerageImageUrl: String? = null,
    onClick: () -> Unit,
) {
    // Resolved during composition and exposed as the card's accessibility state description.
    val expandedContentDescription: String =
        stringResource(R.string.showcase_agent_ui_view_agent_profile_description)

    // A zero-width invisible border and square corners make the card look flat and edge to edge
    // while keeping its click and ripple behaviour.
    ClickableCard(
        border = BorderStroke(width = 0.dp, color = Constellation.color.border.invisible),
        shape = RoundedCornerShape(0.dp),
        modifier =
            modifier
                .fillMaxWidth()
                .semantics {
                    stateDescription = expandedContentDescription
                },
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The IntrinsicSize.Min height bounds the divider and logo, which fill max height, to
            // the tallest text instead of expanding. weight(1f) gives this row all remaining
            // width.
            Row(
                modifier =
                    Modifier
                        .height(IntrinsicSize.Min)
                        .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = name,
                    style = Constellation.textStyle.body,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                )
                // A blank brokerage name hides the divider, the logo and the brokerage text
                // together.
                if (brokerageName.isNotBlank()) {
                    VerticalLineDivider(
                        modifier =
                            Modifier
                                .padding(horizontal = Constellation.size.spacing.default)
                                .fillMaxHeight(),
                    )
                    BrokerageInfo(
                        brokerageName = brokerageName,
                        brokerageImageUrl = brokerageImageUrl,
                    )
                }
            }
        }
    }
}

/**
 * Sample state whose sheet provider composes nothing, so expanding it shows no sheet.
 */
private val PREVIEW_AGENT_INFO_STATE =
    AgentInfoState(
        name = "Agent Name",
        brokerageName = "Maple Crest Properties",
        brokerageImageUrl = null,
        showcaseAgentProfileSheetProvider =
            object : ShowcaseAgentProfileSheetProvider {
                // Ignores all arguments, including onDismiss, so the expansion flag is never reset
                // from here.
                @Composable
                override fun BuildAgentProfileSheet(
                    zpid: Int?,
                    modifier: Modifier,
                    eventHandler: (ShowcaseEvent) -> Unit,
                    onDismiss: () -> Unit,
                    showcaseDemoName: String?,
                ) {
                    // Do nothing
                }
            },
    )
