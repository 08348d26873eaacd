/*
 * Forwards CYOL monitoring events to the invitation analytics tracker. It is contributed to the
 * app-scope set of CYOL event observers.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.monitoring.EventObserver
import com.galvedex.android.invitation.impl.analytics.InvitationAnalyticsTracker
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = DaggerCyolEventObserver::class)
public class CyolAnalyticsObserver @Inject constructor(
    private val analyticsTracker: InvitationAnalyticsTracker,
) : DaggerCyolEventObserver,
    EventObserver<CyolMonitoringEvent> {
    /**
     * Only events that implement AnalyticsCapable and have a non-null analyticsModel are tracked;
     * all other events are ignored.
     */
    override fun onEvent(event: CyolMonitoringEvent) {
        (event as? AnalyticsCapable)?.analyticsModel?.let { analyticsModel ->
            analyticsTracker.track(analyticsModel)
        }
    }
}
