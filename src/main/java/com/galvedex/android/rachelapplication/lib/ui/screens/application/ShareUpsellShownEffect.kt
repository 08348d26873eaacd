/*
 * Suspending callback that, each time it is invoked, calls shareApplicationUpsellShown on the
 * analytics listener; when the listener is null, nothing is reported.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import kotlinx.coroutines.CoroutineScope

internal class ShareUpsellShownEffect(
    private val analyticsListener: AllApplicationsAnalyticsListener?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analyticsListener?.shareApplicationUpsellShown()
    }
}
