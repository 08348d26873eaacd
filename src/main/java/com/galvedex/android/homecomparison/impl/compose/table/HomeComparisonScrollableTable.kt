/*
 * Draws a home-comparison table: a header row that stays fixed above a vertically scrolling
 * LazyColumn of sections for overview, interior, property, HOA and community. The header row and
 * every content row share one horizontal ScrollState, so all columns move together. The table
 * width comes from the number of homes. The interior and property sections each have a see-more
 * row that toggles a locally remembered flag to show extra rows. When vertical scrolling stops, an
 * effect reports the next newly reached sticky section header through eventHandler as
 * OnScrolledToSection.
 */
package com.galvedex.android.homecomparison.impl.compose.table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.impl.HomeComparisonUiState
import com.galvedex.android.homecomparison.impl.R
import com.galvedex.android.homecomparison.impl.compose.table.header.HomeComparisonTopRow
import com.galvedex.android.homecomparison.impl.compose.table.rows.HomeComparisonContentRow
import com.galvedex.android.homecomparison.impl.compose.table.rows.HomeComparisonSectionHeader
import com.galvedex.android.homecomparison.impl.compose.table.rows.HomeComparisonSeeMoreRow
import com.galvedex.android.homecomparison.impl.compose.table.rows.propertyColumnsSeeMoreSection
import com.galvedex.android.homecomparison.impl.compose.table.rows.rowsForHoaSection
import com.galvedex.android.homecomparison.impl.compose.table.rows.rowsForInteriorSection
import com.galvedex.android.homecomparison.impl.compose.table.rows.rowsForInteriorSeeMoreSection
import com.galvedex.android.homecomparison.impl.compose.table.rows.rowsForNeighborhoodSection
import com.galvedex.android.homecomparison.impl.compose.table.rows.rowsForOverviewSection
import com.galvedex.android.homecomparison.impl.compose.table.rows.rowsForPropertyDetailsSection

/**
 * The table's horizontal [ScrollState][androidx.compose.foundation.ScrollState] is shared by the top header row
 * and every content row so that they scroll horizontally together.
 */
@Composable
internal fun HomeComparisonScrollableTable(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: HomeComparisonUiState.DataAvailable,
    eventHandler: (HomeComparisonUiEvent) -> Unit
) {
    // This one state object is handed to HomeComparisonTopRow and to each
    // HomeComparisonContentRow; a row given its own state would scroll out of line with the
    // header.
    val scrollState = rememberScrollState()
    val contentColumnWidth = dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh)
    val rowTitleCellWidth = dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh)
    // Width is one content column per home plus the row-title column. For example, with a 150dp
    // column and a 120dp title cell, three homes give 3 × 150 + 120 = 570dp.
    val tableWidth = (contentColumnWidth * uiState.uiModel.homes.size) + rowTitleCellWidth

    // Both sections start collapsed and flip only through their HomeComparisonSeeMoreRow
    // callbacks; the flags have no remember key, so a change in the data does not reset them.
    val isInteriorExpanded = remember { mutableStateOf(false) }
    val isPropertyExpanded = remember { mutableStateOf(false) }
    // Taken from the home count and reset whenever that count changes, since remember is keyed on
    // it, so it stays in step with tableWidth.
    val homeCount = remember(uiState.uiModel.homes.count()) {
        mutableStateOf(uiState.uiModel.homes.count())
    }

    // Holds the highest section index reported so far and only ever grows, so scrolling back up
    // never reports a section again while this state is remembered.
    val lastVisibleIndex = remember { mutableStateOf(0) }
    // LazyColumn indices of the sticky section headers, mapped to their analytics labels.
    val mapItemIndexToAnalyticsLabel = remember {
        // The keys depend on the item order in the LazyColumn below: 0 is the overview item, and
        // each sticky header is followed by its content item (1 interior, 3 property, 5 HOA, 7
        // community). Adding, removing or reordering items there shifts these indices and requires
        // the map to change.
        mapOf(
            1 to "interior",
            3 to "property",
            5 to "HOA_and_financial",
            7 to "community_and_neighborhood"
        )
    }

    // Keyed on the scrolling flag, so the effect restarts each time scrolling starts or stops; the
    // body does its work only on the stop.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress.not()) {
            // Only report sections once the list has been scrolled away from its very top.
            val isNotScrolledToTopOfScrollView =
                listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0
            if (isNotScrolledToTopOfScrollView) {
                // Only items laid out when scrolling stops are considered. If a fling carries a
                // header off screen, that header is skipped, and because lastVisibleIndex then
                // moves past it, it is never reported.
                val visibleItemIndices = listState.layoutInfo.visibleItemsInfo.map { it.index }
                // Find the first visible section index past the last one that has been reported.
                val nextVisibleIndex = visibleItemIndices.firstOrNull {
                    it > lastVisibleIndex.value && mapItemIndexToAnalyticsLabel.keys.contains(it)
                }
                if (nextVisibleIndex != null && nextVisibleIndex > lastVisibleIndex.value) {
                    lastVisibleIndex.value = nextVisibleIndex
                    // The lookup finds a label because the chosen index was taken from the map's
                    // keys.
                    mapItemIndexToAnalyticsLabel[lastVisibleIndex.value]?.let { label ->
                        eventHandler(HomeComparisonUiEvent.OnScrolledToSection(label))
                    }
                }
            }
        }
    }

    Column(
        modifier = modifier
            .width(tableWidth)
            .padding(
                bottom = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row is placed outside the LazyColumn, so it stays on screen while the sections
        // scroll vertically beneath it.
        HomeComparisonTopRow(scrollState = scrollState, uiState = uiState, eventHandler = eventHandler)
        LazyColumn(
            state = listState
        ) {
            // The whole overview section is one lazy item, so all of its rows compose together.
            // The stripe index starts at 0 again in each section.
            item {
                val properties = uiState.uiModel.homes.map { it.overview }
                rowsForOverviewSection(properties, LocalContext.current).entries.forEachIndexed { index, (title, content) ->
                    HomeComparisonContentRow(
                        header = title,
                        list = content,
                        backgroundColor = rowBackgroundColorForIndex(index),
                        scrollState = scrollState
                    )
                }
            }
            // The sticky header stays pinned at the top while its section's content item scrolls
            // under it; columnCount follows the remembered home count.
            stickyHeader {
                HomeComparisonSectionHeader(
                    label = stringResource(R.string.home_comparison_interior_header_sh),
                    columnCount = homeCount.value
                )
            }
            item {
                val interiorProperties = uiState.uiModel.homes.map { it.interior }
                val interiorRows = rowsForInteriorSection(interiorProperties, LocalContext.current)
                interiorRows.forEachIndexed { index, rowDetails ->
                    HomeComparisonContentRow(
                        header = rowDetails.title,
                        list = rowDetails.cellContent,
                        backgroundColor = rowBackgroundColorForIndex(index),
                        scrollState = scrollState
                    )
                }
                // Extra rows are appended after the base rows, and their stripes are counted from
                // index 0 on their own.
                if (isInteriorExpanded.value) {
                    rowsForInteriorSeeMoreSection(interiorProperties, LocalContext.current).entries.forEachIndexed { index, (title, content) ->
                        HomeComparisonContentRow(
                            header = title,
                            list = content,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = scrollState
                        )
                    }
                }
                // Receives the current expansion flag and a callback that flips it; writing the
                // flag recomposes this item and adds or removes the extra rows.
                HomeComparisonSeeMoreRow(
                    isInteriorExpanded.value,
                    homeCount.value
                ) {
                    isInteriorExpanded.value = !isInteriorExpanded.value
                }
            }

            stickyHeader {
                HomeComparisonSectionHeader(
                    label = stringResource(R.string.home_comparison_property_header_sh),
                    columnCount = homeCount.value
                )
            }
            item {
                val propertyDetails = uiState.uiModel.homes.map { it.property }
                rowsForPropertyDetailsSection(propertyDetails, LocalContext.current).entries.forEachIndexed { index, (title, content) ->
                    HomeComparisonContentRow(
                        header = title,
                        list = content,
                        backgroundColor = rowBackgroundColorForIndex(index),
                        scrollState = scrollState
                    )
                }
                // Shows the property see-more rows the same way as the interior ones, driven by a
                // separate flag, so each section expands on its own.
                if (isPropertyExpanded.value) {
                    propertyColumnsSeeMoreSection(propertyDetails, LocalContext.current).entries.forEachIndexed { index, (title, content) ->
                        HomeComparisonContentRow(
                            header = title,
                            list = content,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = scrollState
                        )
                    }
                }
                // Toggles only isPropertyExpanded; the interior section's expansion stays as it
                // is.
                HomeComparisonSeeMoreRow(
                    isPropertyExpanded.value,
                    homeCount.value
                ) {
                    isPropertyExpanded.value = !isPropertyExpanded.value
                }
            }

            stickyHeader {
                HomeComparisonSectionHeader(
                    label = stringResource(R.string.home_comparison_hoa_header_sh),
                    columnCount = homeCount.value
                )
            }
            // The HOA section has no see-more row and always shows the same set of rows.
            item {
                val hoaProperties = uiState.uiModel.homes.map { it.hoa }
                rowsForHoaSection(hoaProperties, LocalContext.current).entries.forEachIndexed { index, (title, content) ->
                    HomeComparisonContentRow(
                        header = title,
                        list = content,
                        backgroundColor = rowBackgroundColorForIndex(index),
                        scrollState = scrollState
                    )
                }
            }

            stickyHeader {
                HomeComparisonSectionHeader(
                    label = stringResource(R.string.home_comparison_community_header_sh),
                    columnCount = homeCount.value
                )
            }
            // Like the interior section, this builder returns a list of row details, which are
            // read through title and cellContent rather than map entries.
            item {
                val neighborhoodProperties = uiState.uiModel.homes.map { it.neighborhood }
                val neighborhoodRows = rowsForNeighborhoodSection(neighborhoodProperties, LocalContext.current)
                neighborhoodRows.forEachIndexed { index, rowDetails ->
                    HomeComparisonContentRow(
                        header = rowDetails.title,
                        list = rowDetails.cellContent,
                        backgroundColor = rowBackgroundColorForIndex(index),
                        scrollState = scrollState
                    )
                }
            }
        }
    }
}

@Composable
private fun rowBackgroundColorForIndex(index: Int): Color {
    // Even indices use the softest background and odd ones use the neutral one, so indices 0, 1, 2
    // give softest, neutral, softest.
    return if (index % 2 == 0) {
        Constellation.color.bg.softest
    } else {
        Constellation.color.bg.neutral
    }
}
