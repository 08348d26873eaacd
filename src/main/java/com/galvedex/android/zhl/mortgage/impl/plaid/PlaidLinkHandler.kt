package com.galvedex.android.zhl.mortgage.impl.plaid

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess

/**
 * Remembers a launcher of Plaid Link: the returned function opens Link with a link token, and
 * onSuccess or onCancelled runs when the user links an account or leaves Link.
 */
@Composable
fun rememberPlaidLinkHandler(
    onSuccess: () -> Unit,
    onCancelled: () -> Unit,
): (String) -> Unit {
    val application = LocalContext.current.applicationContext as Application
    val launcher =
        rememberLauncherForActivityResult(FastOpenPlaidLink()) { result ->
            when (result) {
                is LinkSuccess -> onSuccess()
                is LinkExit -> onCancelled()
            }
        }
    return remember(launcher, application) {
        { token: String ->
            launcher.launch(Plaid.create(application, linkTokenConfiguration { this.token = token }))
        }
    }
}
