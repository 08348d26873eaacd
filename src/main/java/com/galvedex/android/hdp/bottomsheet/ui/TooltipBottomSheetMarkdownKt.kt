/*
 * Shows a modal bottom sheet whose body renders the tooltip's markdown text without its own
 * scrolling. A single sheet state is shared by the launch effect that opens the sheet and by the
 * close action that hides it. Callers hear about opening through onShowTooltip and about closing
 * through onDismissTooltip.
 */
package com.galvedex.android.hdp.bottomsheet.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import kotlinx.coroutines.launch

@Composable
fun TooltipBottomSheetMarkdown(
    tooltipTitle: String,
    tooltipText: AnnotatedString,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_cn_info_outline,
    onShowTooltip: () -> Unit = {},
    onDismissTooltip: () -> Unit,
    onLinkClick: (String) -> Unit = {}
) {
    // With the partial stop skipped, show() opens the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The close action is a plain callback, so it needs a composition-bound scope to run the
    // suspending hide animation.
    val coroutineScope = rememberCoroutineScope()
    // Expand the sheet once it enters composition, then report that it was shown.
    val showBottomSheet = remember(sheetState, onShowTooltip) {
        suspend {
            sheetState.show()
            onShowTooltip()
        }
    }
    // Keyed on Unit, this runs once per entry into composition, and a later onShowTooltip change
    // does not rerun it.
    LaunchedEffect(Unit) { showBottomSheet() }
    // A dismiss request from the sheet itself calls onDismissTooltip directly, without the hide
    // step.
    StyledModalBottomSheet(
        onDismissRequest = onDismissTooltip,
        modifier = modifier,
        sheetState = sheetState,
        content = {
            ModalBottomSheetContent(
                tooltipTitle,
                false,
                Modifier.navigationBarsPadding(),
                {
                    // Hiding completes before onDismissTooltip runs, so the caller removes the
                    // sheet only after it has slid away.
                    coroutineScope.launch {
                        sheetState.hide()
                        onDismissTooltip()
                    }
                },
                iconRes = iconRes,
                bodyContent = {
                    MarkdownRenderer(rawText = tooltipText.text, linkHandler = onLinkClick, scroll = false)
                }
            )
        }
    )
}
