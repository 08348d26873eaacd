/*
 * Shows a modal bottom sheet for saving homes: a titled, themed panel whose body is built from the
 * given state, followed by a full-width done button. User actions inside the body go out through
 * onEvent, and closing is reported through onDismiss. The caller supplies the sheet state, so one
 * instance drives both the modal and the button's hide animation.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.multiplayer.bottom.sheet.impl.R
import com.galvedex.android.multiplayer.bottom.sheet.impl.ui.event.SaveHomesBottomSheetEvent
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheetState
import kotlinx.coroutines.launch

/**
 * Holds no data of its own beyond a coroutine scope; everything shown comes from state, and every
 * change flows back out through the two callbacks.
 */
@Composable
internal fun SaveHomesBottomSheetContent(
    sheetState: SheetState,
    state: SaveHomesBottomSheetState,
    onEvent: (SaveHomesBottomSheetEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // The scope is tied to this composition, so a hide animation launched from the button is
    // cancelled if the sheet leaves the composition before the animation finishes.
    val coroutineScope = rememberCoroutineScope()

    // Swiping down or tapping outside calls onDismiss directly through onDismissRequest, whereas
    // the done button first runs the launched hide below; both paths end in the same callback.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            ModalBottomSheetContent(
                title = stringResource(R.string.save_homes_bottom_sheet_title),
                removeHeaderTopPadding = true,
                contentPadding =
                    PaddingValues(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                    ),
                bodyContent = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The body sits above the button because the Column stacks its children
                        // from the top, aligned to the start edge.
                        SaveHomesBottomSheetBody(state, onEvent)
                        StyledOutlinedButton(
                            state =
                                ButtonState(
                                    text = stringResource(R.string.save_homes_bottom_sheet_done_button),
                                ),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = Constellation.size.spacing.default),
                        ) {
                            // Animate the sheet closed before notifying the caller
                            coroutineScope.launch {
                                // hide suspends until the animation completes, so onDismiss on the
                                // next line runs only afterwards; if the coroutine is cancelled
                                // during hide, onDismiss is never reached.
                                sheetState.hide()
                                onDismiss()
                            }
                        }
                    }
                },
            )
        }
    }
}
