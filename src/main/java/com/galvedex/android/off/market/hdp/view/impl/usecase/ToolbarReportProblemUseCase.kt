/*
 * Opens a web page for reporting a problem with a home, titled with its street address, then
 * records an analytics event. A null info object, a missing zpid or a null report URL ends the
 * flow without opening anything or tracking the event.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

class ToolbarReportProblemUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) {

    fun reportProblem(problemHomeInfo: ProblemHomeInfo?) {
        problemHomeInfo?.also {
            // The return exits reportProblem itself, not just the also block, because the report
            // URL cannot be built without a zpid.
            val zpid = problemHomeInfo.zpid ?: return
            val reportProblemUrl = ZillowUrlUtil.getReportProblemUrl(webHost.uri, zpid, 8)
            
            // Both the launch and the analytics event depend on this check.
            if (reportProblemUrl != null) {
                activityProvider.useForegroundActivity { activity ->
                    webViewActivityLauncher.launch(
                        activity,
                        reportProblemUrl,
                        problemHomeInfo.streetAddress ?: "Report a Problem"
                    )
                }
                analyticsInterface.trackReportProblemFromActionBarEvent()
            }
        }
    }

    /**
     * Both fields are nullable, and a null streetAddress makes the page title fall back to the
     * fixed text.
     */
    data class ProblemHomeInfo(
        val zpid: Int?,
        val streetAddress: String?,
    )
}
