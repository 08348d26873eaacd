/*
 * Draws one vertical stacked bar from the segments of a BarChartData, then a divider and a
 * markdown title under it. Tapping the title opens a modal bottom sheet, but only when the item is
 * clickable; the sheet shows the tooltip title from viewData and a markdown body whose links call
 * onDetailClick. A saveable boolean controls whether the sheet is composed at all. The title click
 * sets it to true, and it goes back to false when the sheet is dismissed or when the content's
 * dismiss action has finished hiding the sheet.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.markdown.renderer.MarkdownStyles
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.omp.components.doublebarchart.ui.DoubleBarChartUpsellViewData
import com.galvedex.android.omp.impl.R
import kotlinx.coroutines.launch

@Composable
internal fun DoubleBarChartBars(
    viewData: DoubleBarChartUpsellViewData,
    modifier: Modifier = Modifier,
    barChartItem: BarChartData,
    onDetailClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        var dividerWidth by remember { mutableStateOf(0.dp) }

        // Kept with rememberSaveable, so an open sheet stays open after the activity is recreated.
        val showBottomSheet = rememberSaveable { mutableStateOf(false) }

        // The Column lays segments top to bottom in list order. Each segment takes its height from
        // the data and a fixed width from the dimen resource, so the stack reads as one bar.
        barChartItem.segments.forEachIndexed { index, segment ->
            Box(
                modifier = Modifier
                    .background(
                        color = segment.backgroundColor,
                        shape = if (index == 0) {
                            // Only the topmost segment (index 0) gets rounded top corners, and
                            // every later segment is a plain rectangle, so only the bar's top edge
                            // is rounded.
                            RoundedCornerShape(
                                topStart = Constellation.size.spacing.tighter,
                                topEnd = Constellation.size.spacing.tighter
                            )
                        } else {
                            RectangleShape
                        }
                    )
                    .width(dimensionResource(R.dimen.omp_double_bar_chart_width))
                    .height(segment.height)
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default
                    )
                    .align(Alignment.CenterHorizontally)
            )
        }

        HorizontalLineDivider(
            modifier = Modifier
                .widthIn(
                    max = if (dividerWidth > dimensionResource(R.dimen.omp_divider_width)) dividerWidth
                    else dimensionResource(R.dimen.omp_divider_width)
                )
                .fillMaxWidth()
        )

        // A null title renders as empty text. The text color falls back to the neutral text color
        // when the item gives none.
        MarkdownRenderer(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.micro.default)
                .clickable { if (barChartItem.isClickable) showBottomSheet.value = true },
            styles = MarkdownStyles.buildWith(paragraph = Constellation.textStyle.bodyXSBold.copy(
                color = barChartItem.textColor ?: Constellation.color.text.neutral)),
            rawText = barChartItem.title.orEmpty(),
            linkHandler = {},
            scroll = false
        )

        // Remembered outside the if block, so the same sheet state and scope are reused each time
        // the sheet opens.
        val sheetState = rememberModalBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        if(showBottomSheet.value) {
            StyledModalBottomSheet(
                sheetState = sheetState,
                containerColor = Constellation.color.bg.neutral,
                onDismissRequest = { showBottomSheet.value = false },
            ) {
                ModalBottomSheetContent(
                    title = viewData.tooltipTitleText,
                    removeHeaderTopPadding = false,
                    backgroundColor = Constellation.color.bg.neutral,
                    onDismiss = { coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showBottomSheet.value = false
                        }
                    } },
                ) {
                    // The body comes from a string resource. Any link tapped in it calls
                    // onDetailClick, whatever the link's target.
                    MarkdownRenderer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        rawText = stringResource(R.string.omp_double_bar_chart_other_tooltip_content),
                        linkHandler = { onDetailClick() },
                        scroll = false,
                    )
                }
            }
        }
    }

}
