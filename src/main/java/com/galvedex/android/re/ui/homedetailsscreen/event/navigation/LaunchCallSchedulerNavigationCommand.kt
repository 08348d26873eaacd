/*
 * Handles the call-scheduler launch state by logging the link click through the pre-approval
 * clickstream use case, then publishing a call-scheduler event with an HDP ingress on the event
 * bus. Both nav controllers are ignored, so the scheduler is opened wherever that event is
 * consumed. Other states return false.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.eventing.events.CallSchedulerEvent
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchCallScheduler
import javax.inject.Inject

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchCallSchedulerNavigationCommand @Inject constructor(
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val zhlEventBus: ZhlEventBus
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchCallScheduler -> {
            // Logs with the same fields as the other refinance link commands, so clicks from this
            // link can be compared with theirs.
            navigationState.let {
                refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
                    it.homeRefiInfo,
                    isFromChipLink = it.isFromChipLink,
                    isFromBanner = it.isFromBanner,
                    isPersonalizedPaymentEnabled = it.isPersonalizedPaymentEnabled,
                    linkText = it.linkText,
                    affordabilityEstimate = it.affordabilityEstimate,
                    personalizedPaymentDomain = it.personalizedPaymentDomain
                )

                // A new HDP ingress is built for each event and takes no data from the navigation
                // state.
                zhlEventBus.publishEvent(
                    CallSchedulerEvent(
                        source = CallSchedulerIngress.HDP()
                    )
                )

                // This last expression of the let block becomes the result of the when branch.
                true
            }
        }

        else -> false
    }
}
