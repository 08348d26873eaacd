package com.galvedex.android.finance.instant.verification.pub

import android.net.Uri
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

/**
 * The instant asset verification flow, shown as a composable screen: it follows the Plaid Link outcome and hands
 * its exits (back, escape URL, e-mail, phone, call or text, a Plaid link token, a web page) to the host.
 */
interface InstantVerificationNavigation {
    @Composable
    fun InstantVerificationScreen(
        plaidLinkResult: StateFlow<PlaidLinkViewModel.PlaidLinkStatus>,
        onBack: () -> Unit,
        onEscapeAction: (String) -> Unit,
        onEmail: (String) -> Unit,
        onPhone: (String) -> Unit,
        onTextOrCall: (String) -> Unit,
        onLinkPlaid: (String) -> Unit,
        onWeb: (Uri) -> Unit,
    )
}
