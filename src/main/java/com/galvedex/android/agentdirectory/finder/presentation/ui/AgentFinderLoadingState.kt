/*
 * Builds the placeholder screen shown while agent finder results load. A fixed search bar with two
 * labelled fields and a divider sits above a lazily scrolling list. That list holds a shimmering
 * header block, three agent card placeholders and a resource block. The search bar stays outside
 * the LazyColumn, so it never scrolls with the results, and only the LazyColumn receives the
 * caller's modifier. Each private section picks its own colour type: the header and cards use
 * Softer, while the resource block stacks a Soft and then a Softer rectangle.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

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
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCardLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
fun AgentFinderLoadingState(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoadingSearchBarSection()
        // The caller's modifier is chained before fillMaxSize, so the list fills the space the
        // outer Column leaves below the search bar.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
        ) {
            item {
                LoadingHeaderSection((LoadingStateColorType.Softer))
            }
            // The spacer shares an item with the cards, so the gap between the header and the
            // cards scrolls together with the cards.
            item {
                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
                LoadingAgentResultSection(LoadingStateColorType.Softer)
            }

            item {
                LoadingResourceSection()
            }
        }
    }
}


@Composable
internal fun LoadingResourceSection() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.softest)
            .padding(vertical = Constellation.size.spacing.default)
            .padding(horizontal = Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
            horizontalAlignment = Alignment.Start,
        ) {
            // Draws two full-width rectangles, each xxl high and spaced loose apart, so the block
            // reads as two stacked panels in different tones.
            listOf(LoadingStateColorType.Soft, LoadingStateColorType.Softer).forEach { colorType ->
                LoadingRectangle(
                    modifier = Modifier
                        .height(Constellation.size.dimension.obj.xxl)
                        .fillMaxWidth(),
                    type = colorType,
                )
            }
        }
    }
}

@Composable
private fun LoadingHeaderSection(colorType: LoadingStateColorType) {
    // Padding is applied before loadingShimmer, so the shimmer covers only the inner area and not
    // the outer padding; swapping this order would change the shimmer bounds.
    Column(
        modifier = Modifier
            .padding(Constellation.size.spacing.default)
            .loadingShimmer(colorType)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // Draws four text-line bars, where the second is shorter to mimic a wrapped line. In a
        // 300dp-wide column the bars measure 300, 180, 300 and 300dp.
        listOf(1.0f, 0.6f, 1.0f, 1.0f).forEach { widthFraction ->
            LoadingRectangle(
                modifier = Modifier
                    .height(Constellation.size.dimension.obj.xxs)
                    .fillMaxWidth(widthFraction),
                type = colorType,
            )
        }
    }
}

@Composable
private fun LoadingAgentResultSection(colorType: LoadingStateColorType) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        horizontalAlignment = Alignment.Start,
    ) {
        // Always shows exactly three card placeholders, spaced tight apart, whatever the real
        // result count turns out to be.
        repeat(3) {
            AgentDirectoryFinderCardLoadingState(loadingColorType = colorType)
        }
    }
}

@Composable
private fun LoadingSearchBarItem(
    label: String,
    icon: AgentDirectorySearchIcon,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Constellation.size.radius.sheet.default))
            .background(Constellation.color.bg.softest)
            .padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.tight),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // The drawable comes from the enum entry's icon field, so each search icon value must
        // point to a valid drawable resource.
        Icon(
            painter = painterResource(icon.icon),
            contentDescription = "icon",
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            tint = Constellation.color.icon.neutral,
        )
        // A Spacer has no size of its own, so the start padding alone creates a tightest-wide gap
        // between the icon and the label.
        Spacer(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.tightest,
            ),
        )

        // weight(1f) gives the label all the row width left after the icon and the gap. Long
        // labels are cut to a single line ending in an ellipsis.
        Text(
            text = label,
            modifier = Modifier
                .weight(1.0f),
            fontSize = Constellation.textStyle.body.fontSize,
            color = Constellation.color.text.subtle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun LoadingSearchBarSection() {
    // The tighter spacers sit above, between and below the two fields, giving equal vertical gaps
    // around each one.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Constellation.size.spacing.default)) {
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
        LoadingSearchBarItem(label = "City, neighborhood, or ZIP code", icon = AgentDirectorySearchIcon.LOCATION)
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
        LoadingSearchBarItem(label = "Agent name", icon = AgentDirectorySearchIcon.NAME)
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
    }
    // The divider is emitted outside the padded Column, so it stacks in the caller's Column and
    // spans the full width without the horizontal padding.
    HorizontalLineDivider(modifier = Modifier.fillMaxWidth(), color = Constellation.color.border.muted)
}
