/*
 * Renders a property description hub: optional insight tags, then the description text, then a
 * user tags row that animates in for favorited properties. The description is either a collapsible
 * preview or plain text. The collapsible preview shows four lines with an ellipsis, and expanding
 * it adds the full text, a disclaimer and the last-checked and last-updated metrics. The expansion
 * flag lives in the entry composable and is passed down as a plain Boolean. Each toggle from the
 * show/hide control comes back up through one callback that flips the flag, notifies the host and
 * emits an expansion event. Because the metrics only enter composition when the preview is
 * expanded, their impression event fires again on every expansion in that mode.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.description.ui.event.OnEditUserTagsClicked
import com.galvedex.android.hdp.description.ui.event.OnPropertyDescriptionExpansionChanged
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnModuleImpression
import com.galvedex.android.off.market.hdp.view.impl.R

@Suppress("NestedScopeFunctions")
@Composable
fun OffMarketDescriptionHub(
    state: DescriptionHubState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onCollapsed: ((Int, Int) -> Unit)?,
    onModuleExpanded: (Int) -> Unit,
    isExpandable: Boolean = true,
) {
    // Returns before any state is remembered, so a null, empty or whitespace-only description
    // draws nothing at all, not even the header.
    if (state.descriptionState?.description.isNullOrBlank()) return

    // Starts collapsed and survives configuration changes through rememberSaveable.
    val expanded = rememberSaveable { mutableStateOf(false) }

    // Flips the flag first and then reports the new value. For example, from false it becomes
    // true, calls onModuleExpanded(0) and sends the event with true. From true it becomes false
    // and calls onCollapsed(0, 0) only if a collapse callback was supplied.
    fun onHubExpansionChanged(expanded: MutableState<Boolean>) {
        expanded.value = !expanded.value
        if (expanded.value) {
            onModuleExpanded(0)
        } else {
            onCollapsed?.invoke(0, 0)
        }
        eventHandler(OnPropertyDescriptionExpansionChanged(expanded.value))
    }

    // The header falls back to the omh_whats_special string when the state has no title resource.
    HubContainer(
        modifier = modifier,
        type = null,
        eventHandler = eventHandler,
        header = {
            HdpModuleTextTitle(text = stringResource(id = state.titleStringResource ?: R.string.omh_whats_special))
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Insights sit above the description and are skipped entirely when the state has
                // no provider.
                InsightTags(state, eventHandler)
                DescriptionContent(
                    state = state,
                    isExpandable = isExpandable,
                    isExpanded = expanded.value,
                    eventHandler = eventHandler,
                    onExpansionChanged = { onHubExpansionChanged(expanded = expanded) }
                )
            }
        }
    )
}

@Composable
private fun ColumnScope.DescriptionContent(
    state: DescriptionHubState,
    isExpandable: Boolean,
    isExpanded: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    onExpansionChanged: () -> Unit
) {
    // The collapsible form is used only when isExpandable is true and the property is not recently
    // sold. Otherwise the full text and the metrics always show.
    state.descriptionState?.let { descriptionState ->
        descriptionState.description?.takeIf { it.isNotEmpty() }?.let { description ->
            if (isExpandable && !state.isRecentlySold) {
                // Maps the saved Boolean onto the control's two states, so the control always
                // mirrors the flag held by the hub.
                val expandableState = if (isExpanded) {
                    ShowHideContentState.EXPANDED
                } else {
                    ShowHideContentState.CONTRACTED
                }
                // onExpanded and onContracted both invoke the same toggle, which inverts the flag
                // rather than setting a target value. Each callback from the control therefore
                // changes the state exactly once.
                ShowHideContent(
                    showHideContentState = expandableState,
                    onExpanded = { onExpansionChanged() },
                    onContracted = { onExpansionChanged() },
                    modifier = Modifier.testTag("overview description text"),
                    seeMoreText = stringResource(R.string.omh_show_more),
                    seeLessText = stringResource(R.string.omh_show_less),
                    expansionIconType = descriptionState.expansionIconType
                ) { DisclaimerDescription(description, isExpanded, state, eventHandler) }
            } else {
                SimpleDescription(description, state, eventHandler)
            }
            // Shown under either description form whenever the state is favorited. Tapping edit in
            // the tags row sends OnEditUserTagsClicked.
            AnimatedVisibility(visible = state.isFavorite) {
                HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                UserTagsInHub(
                    list = state.userTags,
                ) {
                    eventHandler(OnEditUserTagsClicked)
                }
            }
        }
    }
}

@Composable
private fun InsightTags(state: DescriptionHubState, eventHandler: (HdpUserEvent) -> Unit) {
    state.cappedInsightsProvider?.let { cappedInsightsProvider ->
        cappedInsightsProvider.Render(eventHandler, Modifier, true)
        // The spacer is inside the let, so no gap is added when insights are absent.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    }
}

@Composable
private fun SimpleDescription(
    description: String,
    state: DescriptionHubState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Text(
        text = description,
        modifier = Modifier.testTag("description text"),
        style = Constellation.textStyle.body
    )
    OverviewMetrics(state, eventHandler)
}

@Composable
private fun DisclaimerDescription(
    description: String,
    isExpanded: Boolean,
    state: DescriptionHubState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When collapsed, the text is capped at four lines ending in an ellipsis. When expanded,
        // the limit is Int.MAX_VALUE lines with clipping, which in practice shows the whole text.
        Text(
            text = description,
            modifier = Modifier.testTag("description text"),
            overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 4,
            style = Constellation.textStyle.body
        )
        // The disclaimer and metrics exist only while expanded, so collapsing removes them from
        // composition.
        if (isExpanded) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            Text(
                text = stringResource(id = R.string.omhdp_disclaimer),
                modifier = Modifier.testTag("overview disclaimer text"),
                style = Constellation.textStyle.bodyXS
            )
            OverviewMetrics(state, eventHandler)
        }
    }
}

@Composable
private fun OverviewMetrics(
    state: DescriptionHubState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    // Each metric line is dropped when its text is null, but both spacers stay, so the block keeps
    // its height padding even with no text.
    state.lastCheckedText?.let {
        Text(
            text = it,
            style = Constellation.textStyle.bodySmall
        )
    }
    Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
    state.lastUpdatedText?.let {
        Text(
            text = it,
            style = Constellation.textStyle.bodySmall
        )
    }

    // This event is sent once each time OverviewMetrics enters composition.
    LaunchedEffect(Unit) {
        // Reports the module as hubmodule_last_updated within hub, whichever description branch
        // drew the metrics.
        eventHandler(OnModuleImpression("hubmodule_last_updated", "hub"))
    }
}
