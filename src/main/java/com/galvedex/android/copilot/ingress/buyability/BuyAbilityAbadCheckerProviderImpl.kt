/*
 * Shows the ABAD screen inside a full-screen dialog and forwards the status and dismissal
 * callbacks to AbadScreenNavigation. The dialog's own dismiss request goes to onDialogDismissed,
 * while the ABAD screen's dismissal goes to onAbadDismissed, so callers can react to each one
 * separately. Anvil binds it into AppScope, so injection sites that ask for the interface receive
 * this class.
 */
package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.abad.AbadScreenNavigation
import com.galvedex.android.abad.AbadStatus
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BuyAbilityAbadCheckerProviderImpl @Inject constructor(
    private val abadScreenNavigation: AbadScreenNavigation,
) : BuyAbilityAbadCheckerProvider {

    @Composable
    override fun BuyAbilityAbadChecker(
        modifier: Modifier,
        abadStatus: (AbadStatus) -> Unit,
        onAbadDismissed: () -> Unit,
        onDialogDismissed: () -> Unit,
    ) {
        FullScreenDialog(
            onDismissRequest = onDialogDismissed,
            modifier = modifier,
        ) {
            abadScreenNavigation.CallAbadScreen(
                abadStatus = abadStatus,
                onDismissed = onAbadDismissed,
            )
        }
    }
}
