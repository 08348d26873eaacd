/*
 * Renders a home's facts and features as a collapsible module. FactsAndFeatures wraps an optional
 * heading and a list of groups in a ShowHideContent control. It keeps the expanded or contracted
 * state in saveable local state and reports every toggle to both the module callbacks and the
 * event handler. FactsAndFeaturesGroup lays out each group's categories as a flow of equal-width
 * columns sized from the screen width. Both the group list and the category lists go through
 * sublistIfContracted with the current expansion flag, and a gradient covers the bottom while
 * contracted.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupState
import com.galvedex.android.hdp.factsandfeatures.ui.event.OnFactsAndFeaturesExpansionChanged
import com.galvedex.android.hdp.factsandfeatures.ui.impl.R
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * onModuleExpanded is always called with 0, and onModuleContracted with (0, 0). onModuleContracted
 * is skipped when null. expansionState only seeds the local state, so later changes to that
 * argument do not move the module open or closed.
 */
@Composable
fun FactsAndFeatures(
    state: FactsAndFeaturesState,
    moduleHorizontalPadding: Dp,
    modifier: Modifier = Modifier,
    eventHandler: (userEvent: HdpUserEvent) -> Unit,
    onModuleContracted: ((Int, Int) -> Unit)?,
    onModuleExpanded: (Int) -> Unit,
    expansionState: ShowHideContentState? = ShowHideContentState.CONTRACTED,
) {
    // Held in rememberSaveable so the toggle survives recomposition and saved-state restore. After
    // the first composition, only the ShowHideContent callbacks below change it.
    var currentState = rememberSaveable { mutableStateOf(expansionState) }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each callback writes currentState before notifying anyone, so the next recomposition
        // renders the new state whatever the listeners do. The expansion event then carries true
        // or false to the shared eventHandler.
        ShowHideContent(showHideContentState = currentState.value ?: ShowHideContentState.EXPANDED,
            seeMoreText = state.expansionText,
            seeLessText = state.contractionText,
            expansionIconType = state.expansionIconType,
            onExpanded = {
                currentState.value = ShowHideContentState.EXPANDED
                onModuleExpanded(0)
                eventHandler(OnFactsAndFeaturesExpansionChanged(true))
            },
            onContracted = {
                currentState.value = ShowHideContentState.CONTRACTED
                onModuleContracted?.invoke(0, 0)
                eventHandler(OnFactsAndFeaturesExpansionChanged(false))
            }) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading semantics let accessibility services jump to this title as a
                    // section heading.
                    if (state.showHeader) {
                        Text(
                            text = stringResource(R.string.title),
                            style = Constellation.textStyle.headingSmall,
                            modifier = Modifier
                                .padding(top = Constellation.size.spacing.loose)
                                .semantics { heading() }
                        )
                    }
                    // Any value other than CONTRACTED counts as expanded, including a null initial
                    // expansionState. In that case the content renders expanded and no gradient is
                    // drawn.
                    val isExpanded = currentState.value != ShowHideContentState.CONTRACTED
                    state.groups?.sublistIfContracted(
                        isExpanded = isExpanded
                    )?.forEach { group ->
                        FactsAndFeaturesGroup(
                            state = group,
                            isExpanded = isExpanded,
                            horizontalPadding = moduleHorizontalPadding,
                            eventHandler = eventHandler
                        )
                    }
                }
                // Declared after the Column inside the same Box, so it draws on top of the content
                // and is pinned to the bottom edge.
                if (currentState.value == ShowHideContentState.CONTRACTED) {
                    // Fades out the bottom of the contracted content
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.contracted_gradient_height))
                            .align(Alignment.BottomCenter)
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent, Constellation.color.bg.neutral
                                    )
                                )
                            )
                    ) {}
                }
            }
        }
    }
}

@Composable
private fun FactsAndFeaturesGroup(
    state: FafGroupState,
    eventHandler: (userEvent: HdpUserEvent) -> Unit,
    horizontalPadding: Dp,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    // The column count comes from the full screen width rather than the measured parent width.
    // moduleHorizontalPadding is assumed to apply equally on both sides.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val screenWidthWithoutPadding = screenWidth.dp - (horizontalPadding * 2)
    val columnGap = Constellation.size.spacing.tighter
    val columnMinWidth = dimensionResource(id = R.dimen.column_min_width)
    // Truncates to whole columns. For example, with a 360dp screen, 16dp padding and a 150dp
    // minimum width, the usable width is 328dp, and 328 / 150 = 2.18 gives 2 columns.
    val columnCount = (screenWidthWithoutPadding / columnMinWidth).toInt()
    val gapSpace = columnGap * columnCount.toFloat()
    // Continuing the example with an 8dp gap: gapSpace is 8 × 2 = 16dp, so each column is (328 −
    // 16) / 2 = 156dp. The fixed width keeps every category the same width in each FlowRow line.
    val columnWidth = (screenWidthWithoutPadding - gapSpace) / columnCount.toFloat()

    Column(
        modifier = modifier
            .padding(top = Constellation.size.spacing.default)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = Constellation.textStyle.headingXS,
        )
        // Copied to a local val so the null check smart-casts it for Text.
        val disclaimer = state.disclaimer
        if (disclaimer != null) {
            Text(
                text = disclaimer,
                style = Constellation.textStyle.bodyXS
            )
        }
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(columnGap),
            verticalArrangement = Arrangement.Top
        ) {
            // columnCount is passed alongside the flag, so the categories kept while contracted
            // can depend on how many columns fit in a row.
            state.categories?.sublistIfContracted(isExpanded, columnCount)
                ?.forEach { category ->
                    FactsAndFeaturesCategory(
                        state = category,
                        isExpanded = isExpanded,
                        eventHandler = eventHandler,
                        modifier = Modifier
                            .width(columnWidth) // Ensuring each item takes equal width
                            .padding(
                                top = Constellation.size.spacing.default,
                                end = Constellation.size.spacing.tighter
                            )
                            .wrapContentHeight()
                    )
                }
        }
    }
}
