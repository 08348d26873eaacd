/*
 * Sends custom-scheme links whose text contains L1_dashboard to the home-loans tab of the map back
 * stack. The send-and-fallback flow is the same as in the buyability handler; only the scheme test
 * and the matched segment differ.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class HomeLoansPreApprovalDashboardHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // This is a case-sensitive substring check on the whole link, so l1_dashboard in lower
        // case does not match.
        return inputLink.isZillowScheme() && inputLink.toString().contains("L1_dashboard");
    }

    override fun retrievePattern(): String = "zillow://homeloans/L1_dashboard"

    override fun handleDeepLink(
        context: Context,
        intent: Intent
    ) {
        TabNavBackstackBuilder.getMapBackStackBuilder(context)
            .apply { addHomeLoansTab(intent.data) }
            .build()?.let {
                try {
                    it.send()
                } catch (e: Exception) {
                    appShellLauncher.launch(context, true)
                    // Logging runs after the shell launch, so if launch itself throws, this line
                    // is never reached.
                    telemetry.logThrowable(Telemetry.Throwable(e))
                }
            }
    }

    companion object
}
