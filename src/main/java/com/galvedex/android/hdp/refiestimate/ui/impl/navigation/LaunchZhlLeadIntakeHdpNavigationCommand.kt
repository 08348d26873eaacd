/*
 * Contributed through Anvil's multibinding as an app-scoped HdpNavigationCommand. It claims only
 * LaunchZhlLeadIntake states, returning true after handling one and false for any other state. For
 * a claimed state, the injected use case first logs the click with the state's refinance details.
 * The command then moves the root controller to the lead form route.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchZhlLeadIntake
import javax.inject.Inject

/**
 * Handles the lead form launch state: logs the link click like the other refinance link commands,
 * then opens the lead form destination of the page's root graph. Other states return false.
 */
@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchZhlLeadIntakeHdpNavigationCommand @Inject constructor(
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
) : HdpNavigationCommand {
    /**
     * The Boolean reports whether this command handled the state.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchZhlLeadIntake -> {
            // Every field of the state is passed on, so the logged event records where the link
            // was tapped, its text, the estimate and the personalized payment data. The call is
            // awaited before the navigation below.
            refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
                navigationState.homeRefiInfo,
                isFromChipLink = navigationState.isFromChipLink,
                isFromBanner = navigationState.isFromBanner,
                isPersonalizedPaymentEnabled = navigationState.isPersonalizedPaymentEnabled,
                linkText = navigationState.linkText,
                affordabilityEstimate = navigationState.affordabilityEstimate,
                personalizedPaymentDomain = navigationState.personalizedPaymentDomain
            )
            // This literal must equal the route that the lead form registers on the root graph, or
            // the form does not open.
            rootNavController.safeNavigate("zhl_lead_form_nav_key")
            // Returns true once navigation is requested; it does not depend on any result from the
            // navigate call.
            true
        }

        else -> false
    }
}
