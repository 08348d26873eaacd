/*
 * Renders a side-by-side comparison table of homes: a fixed-width column holds a top row and a
 * LazyColumn of sections, each section under a sticky header. One horizontal ScrollState is handed
 * to the top row and to every content row, so all columns scroll sideways together. Each section
 * builds its rows from one slice of every home's ui model, via a rowsFor helper, and colors rows
 * by index. Interior and property sections keep remembered expand flags that a see-more row
 * toggles. A LaunchedEffect keyed on scroll progress sends one analytics event per section, only
 * moving forward.
 */
package com.galvedex.android.homecomparison.compose.table

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.HomeComparisonUiState
import com.galvedex.android.homecomparison.R
import com.galvedex.android.homecomparison.compose.table.header.HomeComparisonTopRow
import com.galvedex.android.homecomparison.compose.table.rows.HomeComparisonContentRow
import com.galvedex.android.homecomparison.compose.table.rows.HomeComparisonSectionHeader
import com.galvedex.android.homecomparison.compose.table.rows.HomeComparisonSeeMoreRow
import com.galvedex.android.homecomparison.compose.table.rows.rowsForHoaSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForInteriorSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForInteriorSeeMoreSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForNeighborhoodSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForOverviewSection
import com.galvedex.android.homecomparison.compose.table.rows.rowsForPropertyDetailsSection
import com.galvedex.android.homecomparison.compose.table.rows.propertyColumnsSeeMoreSection
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun HomeComparisonScrollableTable(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: HomeComparisonUiState.DataAvailable,
    eventHandler: (HomeComparisonUiEvent) -> Unit,
) {
    // A single state shared by the top row and every content row, so a sideways drag on any row
    // moves all columns in step.
    val horizontalScrollState = rememberScrollState()
    val context = LocalContext.current
    val rowTitleCellWidth = dimensionResource(id = R.dimen.home_comparison_row_title_cell_width_sh)
    val defaultContentColumnWidth =
        dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh)
    // One content column per home plus the row-title column; with three homes the table is three
    // default column widths plus one title width.
    val tableWidth = defaultContentColumnWidth * uiState.uiModel.homes.count() + rowTitleCellWidth
    // Held with remember, so it survives recomposition but resets when this composable leaves
    // composition.
    var shouldShowAdditionalInteriorRows by remember { mutableStateOf(false) }
    var shouldShowAdditionalPropertyRows by remember { mutableStateOf(false) }
    // Taken from the home count and reset whenever that count changes, since remember is keyed on
    // it; used by the section headers and see-more rows.
    var numberOfTableColumns by remember(uiState.uiModel.homes.count()) {
        mutableStateOf(uiState.uiModel.homes.count())
    }
    // Highest LazyColumn item index already reported; it only grows, so each section is reported
    // at most once while this stays in composition.
    var lastVisibleIndex by remember { mutableStateOf(0) }
    // Keys are the item indices of the sticky headers: item 0 is the overview, then each section
    // adds a header then a content item, giving headers at 1, 3, 5 and 7.
    val mapItemIndexToAnalyticsLabel = remember {
        mapOf(
            1 to "interior",
            3 to "property",
            5 to "HOA_and_financial",
            7 to "community_and_neighborhood"
        )
    }

    // reports the next table section scrolled into view past the last reported one
    val isScrolling = listState.isScrollInProgress
    // Restarts every time scrolling starts or stops; the body acts only once scrolling has stopped
    // and the list is not resting at its very top.
    LaunchedEffect(isScrolling) {
        if (!listState.isScrollInProgress &&
            (listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0)
        ) {
            // Takes the first visible mapped index beyond the last reported one. For example, with
            // lastVisibleIndex 1 and visible items 2, 3, 4, it picks 3.
            val paramIndex = listState.layoutInfo.visibleItemsInfo.map { it.index }
                .firstOrNull { it > lastVisibleIndex && mapItemIndexToAnalyticsLabel.keys.contains(it) }

            paramIndex?.let {
                if (lastVisibleIndex < it) {
                    // Stored before the event is sent, so scrolling back to an earlier header
                    // later sends nothing; after reporting 5, returning to 3 is ignored.
                    lastVisibleIndex = it
                    mapItemIndexToAnalyticsLabel[lastVisibleIndex]?.let { label ->
                        eventHandler.invoke(HomeComparisonUiEvent.OnScrolledToSection(label))
                    }
                }
            }
        }
    }
    // Fixed to the computed table width so the header and section rows line up with the content
    // columns.
    Column(
        modifier = modifier
            .width(tableWidth)
            .padding(bottom = dimensionResource(id = ConstellationR.dimen.spacing_xx_small))

    ) {
        // Gets the same horizontal state as the content rows so its home columns stay aligned with
        // them while scrolling.
        HomeComparisonTopRow(
            scrollState = horizontalScrollState,
            data = uiState,
            onEvent = eventHandler,
        )
        LazyColumn(
            state = listState,
        ) {
            // Overview content
            item {
                // The row index restarts at 0 in each section, so every section opens with the
                // softest background.
                rowsForOverviewSection(uiState.uiModel.homes.map { it.overview }, context)
                    .entries
                    .forEachIndexed { index, data ->
                        HomeComparisonContentRow(
                            rowTitle = data.key,
                            rowContent = data.value,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = horizontalScrollState
                        )
                    }
            }
            // Interior content
            stickyHeader {
                // Spans the current column count and stays pinned at the top while its section
                // scrolls beneath it.
                HomeComparisonSectionHeader(stringResource(R.string.home_comparison_interior_header_sh), numberOfTableColumns)
            }
            item {
                // This helper yields items with title and cellContent rather than map entries,
                // unlike the overview helper.
                rowsForInteriorSection(uiState.uiModel.homes.map { it.interior }, context)
                    .forEachIndexed { index, data ->
                        HomeComparisonContentRow(
                            rowTitle = data.title,
                            rowContent = data.cellContent,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = horizontalScrollState
                        )
                    }
                // The extra rows restart their index at 0, so the color pattern restarts too;
                // after three main rows colored softest, neutral, softest, the first extra row is
                // softest again.
                if (shouldShowAdditionalInteriorRows) {
                    rowsForInteriorSeeMoreSection(uiState.uiModel.homes.map { it.interior }, context)
                        .entries
                        .forEachIndexed { index, data ->
                            HomeComparisonContentRow(
                                rowTitle = data.key,
                                rowContent = data.value,
                                backgroundColor = rowBackgroundColorForIndex(index),
                                scrollState = horizontalScrollState
                            )
                        }
                }
                // Flipping the flag recomposes this item, which shows or hides the extra rows
                // above the see-more row.
                HomeComparisonSeeMoreRow(
                    isExpanded = shouldShowAdditionalInteriorRows,
                    numberOfTableColumns = numberOfTableColumns,
                ) {
                    shouldShowAdditionalInteriorRows = !shouldShowAdditionalInteriorRows
                }
            }
            // Property details content
            stickyHeader {
                // Index 3 in the LazyColumn, mapped to the property analytics label.
                HomeComparisonSectionHeader(stringResource(R.string.home_comparison_property_header_sh), numberOfTableColumns)
            }
            item {
                // The main property rows are always shown; the see-more rows below are added only
                // while expanded.
                rowsForPropertyDetailsSection(uiState.uiModel.homes.map { it.property }, context)
                    .entries
                    .forEachIndexed { index, data ->
                        HomeComparisonContentRow(
                            rowTitle = data.key,
                            rowContent = data.value,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = horizontalScrollState
                        )
                    }
                if (shouldShowAdditionalPropertyRows) {
                    // Takes the same per-home property slice as the main rows, so both lists
                    // describe the same homes in the same column order.
                    propertyColumnsSeeMoreSection(
                        uiState.uiModel.homes.map { it.property },
                        context
                    ).entries
                        .forEachIndexed { index, data ->
                            HomeComparisonContentRow(
                                rowTitle = data.key,
                                rowContent = data.value,
                                backgroundColor = rowBackgroundColorForIndex(index),
                                scrollState = horizontalScrollState
                            )
                        }
                }
                // Uses its own flag, so expanding property details leaves the interior section
                // unchanged.
                HomeComparisonSeeMoreRow(
                    isExpanded = shouldShowAdditionalPropertyRows,
                    numberOfTableColumns = numberOfTableColumns,
                ) {
                    shouldShowAdditionalPropertyRows = !shouldShowAdditionalPropertyRows
                }
            }
            // HOA and financial content
            stickyHeader {
                // Index 5 in the LazyColumn, mapped to the HOA and financial analytics label.
                HomeComparisonSectionHeader(stringResource(R.string.home_comparison_hoa_header_sh), numberOfTableColumns)
            }
            item {
                // This section has no see-more control, so all its rows always render.
                rowsForHoaSection(uiState.uiModel.homes.map { it.hoa }, context)
                    .entries
                    .forEachIndexed { index, data ->
                        HomeComparisonContentRow(
                            rowTitle = data.key,
                            rowContent = data.value,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = horizontalScrollState
                        )
                    }
            }
            // Community and neighborhood content
            stickyHeader {
                // Index 7, the last mapped header; item 8 below is the final item in the list.
                HomeComparisonSectionHeader(stringResource(R.string.home_comparison_community_header_sh), numberOfTableColumns)
            }
            item {
                // Like the interior helper, this returns title and cellContent items rather than
                // map entries.
                rowsForNeighborhoodSection(uiState.uiModel.homes.map { it.neighborhood }, context)
                    .forEachIndexed { index, data ->
                        HomeComparisonContentRow(
                            rowTitle = data.title,
                            rowContent = data.cellContent,
                            backgroundColor = rowBackgroundColorForIndex(index),
                            scrollState = horizontalScrollState
                        )
                    }
            }
        }
    }
}

@Composable
private fun rowBackgroundColorForIndex(i: Int): Color {
    // Even indices get the softest background and odd ones neutral; indices 0, 1, 2 give softest,
    // neutral, softest.
    return when (i % 2) {
        0 -> Constellation.color.bg.softest
        else -> Constellation.color.bg.neutral
    }
}
