/*
 * Shows a modal bottom sheet with the tooltip disclaimer for one cost row. It finds the row by its
 * position among the cost row map's values, then takes that row's currently selected option and
 * renders the option's label as the title and its disclaimer as the body. If the row or the
 * disclaimer is missing, the sheet opens with no content. Dismissing the content starts the
 * sheet's hide animation on a remembered coroutine scope and also notifies the caller.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostState

import kotlinx.coroutines.launch

@Composable
internal fun CostTooltipBottomSheet(
    state: CostState,
    index: Int,
    onDismissRequest: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState()

    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState
    ) {
        // Position follows the map's iteration order, and an index that is out of range yields
        // null, so nothing is drawn.
        val currentCostRowStateOptions =
            state.costRowStateMap.values.elementAtOrNull(index)
        when {
            currentCostRowStateOptions == null -> Unit
            else -> {
                // selectedOptionIndex must be a valid index into itemCostRowStateOptions.
                val currentCostRowState =
                    currentCostRowStateOptions.itemCostRowStateOptions[
                        currentCostRowStateOptions.selectedOptionIndex
                    ]
                when (val toolTipDisclaimer = currentCostRowState.toolTipDisclaimer) {
                    null -> Unit
                    else -> {
                        ModalBottomSheetContent(
                            title = currentCostRowState.label,
                            bodyText = toolTipDisclaimer,
                            removeHeaderTopPadding = false,
                            modifier = Modifier
                                .navigationBarsPadding(),
                            onDismiss = {
                                coroutineScope.launch {
                                    // hide() suspends while the sheet animates, so it runs on the
                                    // scope. onDismissRequest is called right away without waiting
                                    // for hide() to finish.
                                    bottomSheetState.hide()
                                }
                                onDismissRequest()
                            }
                        )
                    }
                }
            }
        }
    }
}
