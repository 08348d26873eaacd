/*
 * Builds the skeleton placeholder for the agent finder landing page, shown in place of real
 * content. The public entry point places a search bar skeleton above a lazy list that holds three
 * items in fixed order: a header of shimmer bars, three agent card placeholders and a resource
 * block. One color type, Softer, is chosen at the top and passed down to the header and card
 * sections so their shimmer matches. The search bar and resource sections set Softer themselves.
 * The resource section is internal rather than private, so other code in the module can reuse it.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.agentdirectory.finder.R
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCardLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType

/**
 * Composable that represents the loading state of the Agent Finder Landing Page
 *
 * @param modifier modifiers to apply to this element
 */
@Composable
fun AgentFinderLoadingState(modifier: Modifier = Modifier) {
    // This is the shared shimmer color for the header and result sections. Changing it here does
    // not reach the search bar or the resource block, which hard-code Softer.
    val loadingState = LoadingStateColorType.Softer
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The search bar skeleton sits outside the LazyColumn, so it stays fixed at the top while
        // the placeholders below it scroll.
        LoadingSearchBarSection()
        // The caller's modifier is applied only to the list, not to the outer Column, so any size
        // or padding passed in affects only the scrolling area.
        LazyColumn(modifier = modifier.fillMaxSize()) {
            item {
                LoadingHeaderSection(loadingState)
            }
            item {
                LoadingAgentResultSection(loadingState)
            }
            item {
                LoadingResourceSection()
            }
        }
    }
}

/**
 * Draws one rounded, shimmering row that mimics a search field: an icon, a gap, then the
 * placeholder text in the disabled text color, cut to one line with an ellipsis when too long. The
 * Text takes weight 1, so it fills whatever width remains after the icon.
 */
@Composable
private fun LoadingSearchBarItem(
    text: String,
    icon: AgentDirectorySearchIcon
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Constellation.size.radius.sheet.default))
            .background(color = Constellation.color.bg.softest)
            .padding(all = Constellation.size.spacing.default)
            .loadingShimmer(colorType = LoadingStateColorType.Softer),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon.icon),
            contentDescription = stringResource(R.string.agent_finder_search_icon_content_description),
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            tint = Constellation.color.icon.neutral
        )
        // Padding on an empty Spacer inside a Row gives a horizontal gap of the default spacing
        // between the icon and the text.
        Spacer(modifier = Modifier.padding(start = Constellation.size.spacing.default))
        Text(
            text = text,
            style = Constellation.textStyle.body,
            color = Constellation.color.text.action.disabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(weight = 1f)
        )
    }
}

/**
 * Stacks the location and agent name fields, with tighter spacing above, between and below them.
 * It then adds a full-width divider outside the padded Column, so the divider spans edge to edge.
 */
@Composable
private fun LoadingSearchBarSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.default,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(height = Constellation.size.spacing.tighter))
        LoadingSearchBarItem(
            stringResource(R.string.agent_finder_search_location_placeholder),
            AgentDirectorySearchIcon.LOCATION
        )
        Spacer(modifier = Modifier.height(height = Constellation.size.spacing.tighter))
        LoadingSearchBarItem(
            stringResource(R.string.agent_finder_search_agent_name_placeholder),
            AgentDirectorySearchIcon.NAME,
        )
        Spacer(modifier = Modifier.height(height = Constellation.size.spacing.tighter))
    }

    HorizontalLineDivider(
        modifier = Modifier.fillMaxWidth(),
        color = Constellation.color.border.muted,
    )
}

@Composable
private fun LoadingHeaderSection(loadingState: LoadingStateColorType) {
    // The shimmer modifier comes after the padding, so the effect covers only the area inside it,
    // across all four bars at once.
    Column(
        modifier = Modifier
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                top = Constellation.size.spacing.layout.default,
                bottom = Constellation.size.spacing.loose
            )
            .loadingShimmer(colorType = loadingState)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one bar per entry in LOADING_HEADER_WIDTHS, each a fraction of the padded width.
        // With 300dp available, the bars are 300, 180, 300 and 300dp wide, so the short second bar
        // breaks the block like a title line.
        LOADING_HEADER_WIDTHS.forEach { fraction ->
            LoadingRectangle(
                modifier = Modifier
                    .height(height = Constellation.size.dimension.obj.xxs)
                    .fillMaxWidth(fraction = fraction),
                type = loadingState
            )
        }
    }
}

@Composable
private fun LoadingAgentResultSection(loadingState: LoadingStateColorType) {
    Column(
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default
        ),
        verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // Always draws three card placeholders, however many results later load.
        repeat(3) {
            AgentDirectoryFinderCardLoadingState(loadingState)
        }
    }
}

/**
 * Draws a full-width tinted block with two tall shimmer rectangles, loosely spaced, which stand in
 * for the resource content at the foot of the list.
 */
@Composable
internal fun LoadingResourceSection() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Constellation.color.bg.softest)
            .padding(
                vertical = Constellation.size.spacing.layout.default
            )
            .padding(
                horizontal = Constellation.size.spacing.default
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.loose),
            horizontalAlignment = Alignment.Start
        ) {
            // Each list entry produces one rectangle whose shimmer and fill both use that entry's
            // color type, so the length of the list sets the number of rectangles.
            listOf(LoadingStateColorType.Softer, LoadingStateColorType.Softer).forEach { state ->
                LoadingRectangle(
                    Modifier
                        .height(Constellation.size.dimension.obj.xxl)
                        .fillMaxWidth()
                        .loadingShimmer(colorType = state),
                    type = state
                )
            }
        }
    }
}

// predefined variable widths for the finder loading state header section
private val LOADING_HEADER_WIDTHS: List<Float> = listOf(1f, 0.6f, 1f, 1f)
