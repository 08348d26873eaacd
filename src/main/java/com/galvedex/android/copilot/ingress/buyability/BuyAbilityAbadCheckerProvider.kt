/*
 * Declares a composable that shows the ABAD check and reports its status, the ABAD screen's
 * dismissal and the dialog's dismissal through callbacks.
 */
package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.abad.AbadStatus

interface BuyAbilityAbadCheckerProvider {
    @Composable
    fun BuyAbilityAbadChecker(
        modifier: Modifier,
        abadStatus: (AbadStatus) -> Unit,
        onAbadDismissed: () -> Unit,
        onDialogDismissed: () -> Unit,
    )
}
