/*
 * Shows the showcase tooltip as a modal bottom sheet with a fixed title, an error icon and a
 * markdown body made from the given string resource plus a learn-more link. The body text comes
 * from getTooltipMarkdownBody, and any link tap in the rendered markdown sends
 * ShowcaseTooltipClicked through sendEvent. Closing from the content's own dismiss action animates
 * the sheet hidden before calling onDismiss, while the sheet's own dismiss request calls onDismiss
 * directly.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.style.tier2.color.neutral_0d7
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R
import kotlinx.coroutines.launch

/**
 * The default sheetState is remembered in this composition; passing one in lets the caller share
 * it, and the dismiss path below hides and checks that same instance.
 */
@Composable
fun ShowcaseTooltipBottomSheet(
    @StringRes bodyResId: Int,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sendEvent: (ShowcaseViewEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Needed because hide() suspends and the content's dismiss callback is not a coroutine.
    val coroutineScope = rememberCoroutineScope()
    val title = stringResource(id = R.string.miso_showcase_upsell_content_tooltip_title)
    val bodyText = stringResource(id = bodyResId)

    val bodyTextWithMarkdown = getTooltipMarkdownBody(textBodyResource = bodyText)

    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Constellation.color.bg.neutral_0d7,
        dragHandle = null,
    ) {
        ModalBottomSheetContent(
            title = title,
            removeHeaderTopPadding = false,
            modifier = Modifier,
            // Hide the sheet first and dismiss once it is no longer visible
            onDismiss = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide is cancelled, so onDismiss fires
                    // only if the sheet really ended up hidden.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            },
            backgroundColor = Constellation.color.bg.neutral_0d7,
            iconRes = ConstellationR.drawable.ic_cn_error_filled,
            bodyContent = {
                MarkdownRenderer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    rawText = bodyTextWithMarkdown,
                    linkHandler = {
                        sendEvent(ShowcaseViewEvent.ShowcaseTooltipClicked)
                    },
                    scroll = false,
                )
            },
        )
    }
}
