/*
 * Shows an info icon button that asks the caller, through onClick(true), to open a modal bottom
 * sheet holding a title and a description. The component keeps no visibility flag of its own. The
 * caller owns showTooltipBottomSheet and must clear it when onClick(false) arrives from a dismiss
 * or close. The sheet state and coroutine scope are remembered so they survive recomposition while
 * the sheet is shown.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.miso.questionnaire.impl.R
import kotlinx.coroutines.launch

/**
 * TooltipElement - A reusable composable component for displaying tooltip icons with modal bottom sheets
 * Handles the tooltip icon button and modal bottom sheet display with configurable title and description
 *
 * @param title The title displayed at the top of the tooltip bottom sheet
 * @param description The description text displayed in the tooltip bottom sheet
 * @param showTooltipBottomSheet Whether the tooltip modal bottom sheet is currently visible
 * @param onClick Callback invoked with true when the tooltip icon is clicked and with false when the bottom sheet is dismissed or closed
 */
@Composable
internal fun TooltipElement(
    title: String,
    description: String,
    showTooltipBottomSheet: Boolean = false,
    onClick: (Boolean) -> Unit = {},
) {
    // The scope is tied to this composition and lets the non-suspending close callback run the
    // suspending hide().
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has no half-open stop and goes straight to fully
    // expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // The click lambda is remembered and keyed on onClick, so a new lambda is built only when the
    // caller passes a different callback. The test tag gives UI tests a fixed handle on the
    // button.
    IconButton(
        onClick = remember(onClick) { {onClick(true) } },
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.miso_tooltip_icon_size))
            .height(dimensionResource(id = R.dimen.miso_tooltip_icon_size))
            .padding(start = ConstellationTheme.dimen.spacingXXXSmall)
            .testTag("Test Tooltip Show"),
    ) {
        // The string resource is the icon's content description, which accessibility services read
        // out.
        Image(
            painterResource(ConstellationR.drawable.ic_cn_info_outline),
            stringResource(R.string.miso_tooltip_content_description)
        )
        // The sheet is composed only while the caller's flag is true. If the caller ignores
        // onClick(false), the sheet stays on screen after a dismiss.
        if (showTooltipBottomSheet) {
            // A swipe down or a tap outside the sheet reports false through onDismissRequest.
            // Setting dragHandle to null removes the handle bar from the sheet.
            StyledModalBottomSheet(
                onDismissRequest = remember(onClick) { { onClick(false) } },
                sheetState = modalBottomSheetState,
                dragHandle = null,
                content = {
                    ModalBottomSheetContent(
                        title = title,
                        showDivider = false,
                        modifier = Modifier.navigationBarsPadding(),
                        onClose = remember(scope, onClick, modalBottomSheetState) {
                            {
                                // The close button needs a coroutine here because hide() suspends
                                // while it animates.
                                scope.launch {
                                    // The caller is told the sheet is closing before the hide
                                    // animation starts.
                                    onClick(false)
                                    // This suspends until the sheet has finished animating out.
                                    modalBottomSheetState.hide()
                                }
                            }
                        },
                        content = {
                            Text(
                                text = description,
                                modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
                                style = Constellation.textStyle.body
                            )
                        }
                    )
                })
        }
    }
}
