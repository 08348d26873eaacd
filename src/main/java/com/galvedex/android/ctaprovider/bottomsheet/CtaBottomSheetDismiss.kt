package com.galvedex.android.ctaprovider.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Closes the CTA bottom sheet from its own close button: hides the sheet, then reports the
 * dismissal the same way a swipe-down or an outside tap does.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dismissCtaBottomSheet(
    bottomSheetState: SheetState,
    onDismissAction: () -> Unit,
) {
    bottomSheetState.hide()
    onDismissAction()
}
