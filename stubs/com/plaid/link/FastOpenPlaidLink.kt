// Stand-in for com.plaid.link.FastOpenPlaidLink (Plaid Link Android SDK; not served): opening Link ends at once with a "not available" exit.
package com.plaid.link

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult

/**
 * The activity-result contract that opens Plaid Link. Link runs on Plaid's servers, which are not
 * reachable here, so no activity is started: the launch returns a [LinkExit] whose error says Link
 * is not available. No account is ever linked.
 */
class FastOpenPlaidLink : ActivityResultContract<PlaidHandler, LinkResult>() {
    override fun getSynchronousResult(context: Context, input: PlaidHandler): SynchronousResult<LinkResult> =
        SynchronousResult(notAvailable())

    override fun createIntent(context: Context, input: PlaidHandler): Intent =
        throw UnsupportedOperationException("Plaid Link is not available")

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult = notAvailable()

    private fun notAvailable() = LinkExit(
        LinkError(
            errorCode = "NOT_AVAILABLE",
            errorMessage = "Plaid Link is not available in this build",
            displayMessage = null,
        ),
    )
}
