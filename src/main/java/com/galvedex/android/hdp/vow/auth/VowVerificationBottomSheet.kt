package com.galvedex.android.hdp.vow.auth

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.vow.auth.event.OnVowVerificationResult
import com.galvedex.android.vow.ui.VowVerificationScreenProvider

/**
 * The VOW verification flow in a modal sheet, shown while [showSheet] is true. Its result goes to
 * [eventHandler] as [OnVowVerificationResult] and closes the sheet; a dismiss only closes it.
 */
@Composable
fun VowVerificationBottomSheet(
    showSheet: Boolean,
    setShowSheet: (Boolean) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    provider: VowVerificationScreenProvider = injectVowVerificationComponents().vowVerificationScreenProvider,
) {
    if (!showSheet) return
    StyledModalBottomSheet(
        onDismissRequest = { setShowSheet(false) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        provider.VowVerificationContent { result ->
            eventHandler(OnVowVerificationResult(result))
            setShowSheet(false)
        }
    }
}
