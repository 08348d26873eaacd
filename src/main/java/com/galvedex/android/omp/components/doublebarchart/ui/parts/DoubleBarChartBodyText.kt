/*
 * Renders markdown body text whose links do not navigate but open a modal bottom sheet showing a
 * header and tooltip text. A saveable boolean drives the flow: a link tap sets it, the sheet is
 * composed only while it is true, and either dismissal path clears it. The sheet's own markdown
 * ends with a Learn More link that hands control back to the caller through onClick.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.markdown.renderer.MarkdownStyles
import kotlinx.coroutines.launch

/**
 * Body text with an optional learn more link that opens a bottom sheet
 * @param bodyText body of text to render
 * @param tooltipHeader title of bottom sheet
 * @param tooltipContent body of bottom sheet
 * @param onClick callback to redirect a link
 */
@Composable
fun DoubleBarChartBodyText(
    modifier: Modifier = Modifier,
    bodyText: String,
    tooltipHeader: String,
    tooltipContent: String,
    onClick: () -> Unit = {}
) {
    // Kept with rememberSaveable, so an open sheet stays open when state is restored, for example
    // across a configuration change; it starts closed.
    val showSheet = rememberSaveable { mutableStateOf(false) }

    // Every link in bodyText, whatever its target, only sets the flag, so no link in the body
    // navigates or calls onClick.
    MarkdownRenderer(
        modifier = modifier.padding(
            end = 0.dp,
            start = 0.dp,
            top = Constellation.size.spacing.tighter,
            bottom = Constellation.size.spacing.loose
        ),
        styles = MarkdownStyles.buildWith(),
        rawText = bodyText,
        linkHandler = {
            showSheet.value = true
        },
        scroll = false
    )

    val sheetState = rememberModalBottomSheetState()
    // Scope for running the suspending hide call from the non-suspending onDismiss callback.
    val scope = rememberCoroutineScope()

    // Back presses or outside taps reach onDismissRequest, which clears the flag directly with no
    // explicit hide call, unlike onDismiss below.
    if (showSheet.value) {
        StyledModalBottomSheet(
            onDismissRequest = {
                showSheet.value = false
            },
            sheetState = sheetState,
            containerColor = Constellation.color.bg.neutral,
            dragHandle = null
        ) {
            ModalBottomSheetContent(
                title = tooltipHeader,
                removeHeaderTopPadding = false,
                modifier = Modifier,
                backgroundColor = Constellation.color.bg.neutral,
                onDismiss = {
                    // Hide the sheet first, then drop it from composition once it is no longer visible
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // If the hide coroutine is cancelled, or the sheet is still visible when
                        // it completes, the flag stays true and the sheet remains composed.
                        if (!sheetState.isVisible) {
                            showSheet.value = false
                        }
                    }
                },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The appended link's target is empty and never read; tapping Learn More only
                    // runs onClick and leaves the sheet open.
                    MarkdownRenderer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        rawText = "$tooltipContent\n\n[Learn More]()",
                        linkHandler = { onClick() },
                        scroll = false
                    )
                }
            }
        }
    }
}
