/*
 * Shows a header and body text in a modal bottom sheet that the caller opens and closes through
 * isShown. The sheet state and a coroutine scope are remembered across recompositions. A keyed
 * effect expands or hides the sheet whenever isShown changes. The sheet's own close action first
 * animates the sheet away and only then reports onDismiss, so the caller can clear its flag after
 * the sheet has left the screen.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

import kotlinx.coroutines.launch

@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SectionExplanationBottomSheet(
    isShown: Boolean,
    header: String,
    body: String,
    onDismiss: () -> Unit
) {
    // Leaving partial expansion allowed still lets the effect below call expand() to open the
    // sheet fully.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The close callback is not a coroutine, so this composition-bound scope is what runs the
    // suspending hide() animation.
    val coroutineScope = rememberCoroutineScope()

    if (isShown) {
        StyledModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = modalSheetState
        ) {
            ModalBottomSheetContent(
                title = "",
                false,
                onDismiss = { coroutineScope.launch { modalSheetState.hide() }.invokeOnCompletion {
                    // This runs when the hide coroutine finishes or is cancelled, and onDismiss
                    // fires only if the sheet has actually stopped being visible.
                    if (!modalSheetState.isVisible) {
                        onDismiss()
                    }
                } },
            ) {
                Text(
                    text = header,
                    style = Constellation.textStyle.headingXS
                )
                Text(
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    text = body,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
    }
    // Keying on isShown restarts the effect on every change and cancels any running animation:
    // true expands the sheet, false hides it.
    LaunchedEffect(isShown) {
        if (isShown) {
            modalSheetState.expand()
        } else {
            modalSheetState.hide()
        }
    }
}
