/*
 * Turns the buyability-launch navigation state into two side effects in order: a clickstream log
 * of the pre-approval link click, then an event-bus message asking for the buying-power dialog.
 * Neither nav controller is used, so the dialog is opened by whatever consumes that bus event. Any
 * other state yields false.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchBuyability
import javax.inject.Inject

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchBuyabilityHdpNavigationCommand @Inject constructor(
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val zhlEventBus: ZhlEventBus
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchBuyability -> {
            val homeRefiInfo = navigationState.homeRefiInfo
            val linkText = navigationState.linkText

            // The chip, banner and personalized-payment flags, the link text, the affordability
            // estimate and the payment domain are copied unchanged from the state into the log
            // call.
            refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
                homeRefiInfo,
                isFromChipLink = navigationState.isFromChipLink,
                isFromBanner = navigationState.isFromBanner,
                isPersonalizedPaymentEnabled = navigationState.isPersonalizedPaymentEnabled,
                linkText = linkText,
                affordabilityEstimate = navigationState.affordabilityEstimate,
                personalizedPaymentDomain = navigationState.personalizedPaymentDomain
            )

            // The dialog's ingress carries the state's nav action and the home type's name as a
            // string.
            zhlEventBus.publishEvent(
                BuyAbilityEvent.ShowBuyAbilityDialog(
                    bottomSheetIngress = BuyingPowerIngress.HdpChip(
                        navAction = navigationState.navAction,
                        propertyType = navigationState.homeRefiInfo.homeType.name
                    )
                )
            )

            // Returns true once the event is published. Whether the dialog actually appears is not
            // checked here.
            true
        }

        else -> false
    }
}
