package com.galvedex.android.vow.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.vow.VowFlowResult

/**
 * Draws the VOW verification flow as a bottom sheet and reports how it ended through
 * [onVowFlowResult].
 */
interface VowVerificationScreenProvider {
    @Composable
    fun VowVerificationContent(
        onVowFlowResult: (VowFlowResult) -> Unit
    )
}
