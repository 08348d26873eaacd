/*
 * Declares two composable disclaimer functions, a plain one and a bottom-sheet variant, each
 * taking a caller-supplied Modifier.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface ChatDisclaimerProvider {
    @Composable
    fun ChatDisclaimer(modifier: Modifier)
    @Composable
    fun BottomSheetChatDisclaimer(modifier: Modifier)
}
