/*
 * Presents a modal bottom sheet with a title and attribution text whose embedded links open
 * through the platform URI handler. FirstStreetBottomSheetScreen creates and remembers the sheet
 * state, then hands it to FirstStreetBottomSheet, which renders the sheet. Both close paths, the
 * sheet's own dismissal and the content's dismiss action, first animate the sheet hidden in a
 * coroutine and only then call onDismissRequest.
 */
package com.galvedex.android.climatedata.impl.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource

import com.galvedex.android.climatedata.impl.R
import com.galvedex.android.climatedata.ui.buildClimateDataAttributionAnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

import kotlinx.coroutines.launch

/**
 * Remembers the sheet state across recompositions, so callers only need to supply the dismissal
 * callback.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FirstStreetBottomSheetScreen(onDismissRequest: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    FirstStreetBottomSheet(
        sheetState,
        onDismissRequest
    )
}

/**
 * Bottom sheet for displaying information about First Street.
 * This sheet provides attribution information for the climate data.
 *
 * @param sheetState The state of the modal bottom sheet, used to control its visibility and animation.
 * @param onDismissRequest Callback invoked when the bottom sheet is dismissed.
 */
@Suppress("LongMethod")
@Composable
fun FirstStreetBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
) {
    // This scope is tied to the composition, so hide animations launched in it are cancelled if
    // the sheet leaves composition.
    val scope = rememberCoroutineScope()

    StyledModalBottomSheet(
        onDismissRequest = {
            // Hide the sheet first, then notify the caller
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion runs whether hide() finishes or is cancelled, so the caller
                // is still notified if the animation is interrupted.
                onDismissRequest()
            }
        },
        sheetState = sheetState,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        val uriHandler = LocalUriHandler.current
        // Pads only the bottom edge by the navigation bar inset, so the sheet's last lines are not
        // drawn under the system navigation bar.
        val modifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(
                WindowInsetsSides.Bottom
            )
        )
        // The builder passes each tapped link in the attribution text here as a string.
        val annotatedString = buildClimateDataAttributionAnnotatedString { link ->
            try {
                // Any exception from openUri is swallowed, so a link that cannot be opened leaves
                // the sheet open and unchanged.
                uriHandler.openUri(link)
            } catch (e: Exception) {
                // Gracefully handle URI open failure
            }
        }
        ModalBottomSheetContent(
            title = stringResource(R.string.climate_data_first_street_bottom_sheet_title),
            annotatedBodyText = annotatedString,
            removeHeaderTopPadding = false,
            modifier = modifier,
            onDismiss = {
                scope.launch {
                    // Uses the same hide-then-notify order as the sheet's own dismissal, so both
                    // close paths behave alike.
                    sheetState.hide()
                }.invokeOnCompletion {
                    onDismissRequest()
                }
            },
        )
    }
}
