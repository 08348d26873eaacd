package com.galvedex.android.hdp.descriptionhub.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnModuleImpression

/**
 * Renders a [DescriptionHubState] based module, with [DescriptionHubState.titleStringResource] as title.
 * Nothing is rendered when the description is missing or blank.
 * Will call [onModuleExpanded] whenever this module is expanded, if [onModuleCollapsed] is not null
 * it will be called whenever the module is collapsed
 * @param modifier modifier to attach to the module
 * @param onModuleExpanded callback to call whenever this module is expanded,
 * first argument is position of the module in expanded state
 * @param onModuleCollapsed callback to call whenever this module is collapsed (or null if no callback is wanted),
 * first argument is position of the module in collapsed state
 * @param eventHandler receives the user events of this module
 */
@Composable
fun DescriptionHub(
    state: DescriptionHubState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onModuleCollapsed: ((collapsedPosition: Int, thisModulePosition: Int) -> Unit)?,
    onModuleExpanded: (expandedPosition: Int) -> Unit
) {
    // Always 0, so both callback arguments and the expanded position carry the same value.
    val collapsedPosition: Int = 0
    val descriptionState = state.descriptionState
    val description = descriptionState?.description
    // A null or blank description renders nothing, not even the title or insights.
    if (description.isNullOrBlank()) {
        return
    }

    // Saveable, so the expanded flag survives configuration changes; a module always starts
    // collapsed.
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }

    // The flag is flipped first, so callbacks and the event get the new state. A null collapse
    // callback is skipped, but the expansion event is still sent.
    fun onHubExpansionChanged() {
        expanded = !expanded
        if (expanded) {
            onModuleExpanded(collapsedPosition)
        } else {
            onModuleCollapsed?.invoke(collapsedPosition, collapsedPosition)
        }
        eventHandler(OnPropertyDescriptionExpansionChanged(expanded))
    }

    // The title falls back to R.string.whats_special when no title resource is given. Container
    // clicks toggle expansion like the description does.
    HubContainer(
        modifier,
        null,
        eventHandler,
        { onHubExpansionChanged() },
        header = {
            HdpModuleTextTitle(stringResource(state.titleStringResource ?: R.string.whats_special))
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Insights sit above the description and follow the same expanded flag. The spacer
            // appears only with a provider.
            state.cappedInsightsProvider?.let { provider ->
                provider.Render(eventHandler, Modifier, expanded)
                Spacer(Modifier.height(Constellation.size.spacing.default))
            }
            if (descriptionState != null && !description.isNullOrEmpty()) {
                ShowHideContent(
                    showHideContentState = if (expanded) ShowHideContentState.EXPANDED else ShowHideContentState.CONTRACTED,
                    onExpanded = { onHubExpansionChanged() },
                    onContracted = { onHubExpansionChanged() },
                    modifier = Modifier.testTag("description text"),
                    seeMoreText = stringResource(id = R.string.show_more),
                    seeLessText = stringResource(id = R.string.show_less),
                    expansionIconType = descriptionState.expansionIconType
                ) {
                    // Int.MAX_VALUE lifts the line cap when expanded. When collapsed, text past
                    // descriptionMaxLines is ellipsized.
                    Text(
                        text = description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (expanded) Int.MAX_VALUE else descriptionState.descriptionMaxLines,
                        style = Constellation.textStyle.body
                    )
                    // Each footer text is optional, but both spacers stay even when both texts are
                    // null.
                    if (expanded) {
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

                        state.lastCheckedText?.let { lastChecked ->
                            Text(text = lastChecked, style = Constellation.textStyle.bodySmall)
                        }

                        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))

                        state.lastUpdatedText?.let { lastUpdated ->
                            Text(text = lastUpdated, style = Constellation.textStyle.bodySmall)
                        }
                        // This event is sent once each time this expanded block enters composition.
                        LaunchedEffect(Unit) {
                            eventHandler(OnModuleImpression("hubmodule_last_updated", "hub"))
                        }
                    }
                }

                // The user tags section shows only for favorites, animating in and out.
                AnimatedVisibility(visible = state.isFavorite) {
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    val userTags = state.userTags
                    // Remembering the lambda per eventHandler keeps its identity across
                    // recompositions.
                    UserTagsInHub(
                        list = userTags,
                        onEditClicked = remember(eventHandler) { { eventHandler(OnEditUserTagsClicked) } }
                    )
                }
            }
        }
    }
}
