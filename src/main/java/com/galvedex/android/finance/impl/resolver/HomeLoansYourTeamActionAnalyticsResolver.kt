/*
 * Handles only OnYourTeam actions, and every other action gets null. The returned callback logs
 * ActionSelected telemetry when a tag is present. It then tracks through YourTeamAnalyticsTracker
 * when the analytics model carries YourTeamContextualData. The two steps are independent, so
 * either can run without the other.
 */
package com.galvedex.android.finance.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import com.galvedex.android.yourteam.pub.analytics.YourTeamContextualData
import com.galvedex.android.yourteam.pub.telemetry.YourTeamTelemetry
import javax.inject.Inject

/**
 * Homeloans-tab's delegate for [HomeLoansActionAnalyticsResolver].
 *
 * Handles [HomeLoansActionAnalyticsResolver.Action.OnYourTeam] actions. Fires the telemetry
 * [YourTeamTelemetry.Event.ActionSelected] event and, when the action carries analytics model + contextual data,
 * fires the pub YourTeamAnalyticsTracker event.
 */
@ContributesMultibinding(AppScope::class)
internal class HomeLoansYourTeamActionAnalyticsResolver
    @Inject
    constructor(
        private val telemetryContract: ZgIlluminateTelemetryContract,
        private val yourTeamAnalyticsTracker: YourTeamAnalyticsTracker,
    ) : HomeLoansActionAnalyticsResolver {
        // Nothing fires at resolve time; all tracking happens when the caller invokes the returned
        // lambda.
        override fun resolve(action: HomeLoansActionAnalyticsResolver.Action): (() -> Unit)? {
            if (action !is HomeLoansActionAnalyticsResolver.Action.OnYourTeam) {
                return null
            }

            return {
                // The raw tag is logged unchanged, with no abad or oauth suffixes appended.
                action.navAction.analyticsTag?.let { rawTag ->
                    telemetryContract.logEvent(YourTeamTelemetry.Event.ActionSelected(rawTag, action.navAction.showAbad))
                }

                // If the model is absent or its contextual data is not YourTeamContextualData, the
                // safe cast yields null and tracking is silently skipped.
                action.navAction.analytics?.let { model ->
                    (model.contextualData as? YourTeamContextualData)?.let { data ->
                        yourTeamAnalyticsTracker.track(model, data)
                    }
                }
            }
        }
    }
