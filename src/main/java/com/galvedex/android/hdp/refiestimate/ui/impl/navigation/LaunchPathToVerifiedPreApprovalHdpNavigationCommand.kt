/*
 * Handles the LaunchPathToVerifiedPreApproval navigation state for HDP. It logs the pre-approval
 * click with personalized payment turned off. It then picks an experiment variant and navigates
 * the root controller to the path-to-verified-pre-approval route. That route is built from the
 * variant's value and the state's zpid. The spoke controller is not used.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.financialfetcher.ZhlHdpStringFeatureFlag
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchPathToVerifiedPreApproval
import com.galvedex.android.hdp.refiestimate.ui.navigation.PathToVerifiedPreApprovalNavKeys
import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant
import androidx.navigation.NavHostController
import javax.inject.Inject

/**
 * Adds this command to the app-scoped set of HdpNavigationCommand implementations alongside the
 * other HDP commands.
 */
@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchPathToVerifiedPreApprovalHdpNavigationCommand @Inject constructor(
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val featureFlagManager: FeatureFlagManager
) : HdpNavigationCommand {

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {

        // A state of any other type is declined with false before anything is logged.
        val pathToVpaNavigationState = (navigationState as? LaunchPathToVerifiedPreApproval) ?: return false

        // Personalized payment is always logged as disabled with a null domain, whatever the state
        // holds.
        refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
            homeRefinanceInformation = pathToVpaNavigationState.homeRefiInfo,
            isFromChipLink = pathToVpaNavigationState.isFromChipLink,
            isFromBanner = pathToVpaNavigationState.isFromBanner,
            isPersonalizedPaymentEnabled = false,
            linkText = pathToVpaNavigationState.linkText,
            affordabilityEstimate = pathToVpaNavigationState.affordabilityEstimate,
            personalizedPaymentDomain = null
        )

        // The flag is read on every call, even when the state already carries an experiment.
        val experimentString = featureFlagManager.getFeatureFlag(ZhlHdpStringFeatureFlag.ZHL_PATH_TO_VPA_HDP_ANDROID) as String
        // The state's own experiment takes priority over the flag, and the flag's variant over the
        // default. For example, if the state's experiment is null and the flag string matches no
        // variant, fromValue returns null and CTA_STICKY is used.
        val experiment = pathToVpaNavigationState.experiment
            ?: ZhlPathToVPAVariant.fromValue(experimentString)
            ?: ZhlPathToVPAVariant.CTA_STICKY

        // Navigation goes through the root controller, not the spoke, using the route built from
        // the chosen variant's value and the zpid.
        rootNavController.safeNavigate(
            route = PathToVerifiedPreApprovalNavKeys.createRoute(
                experiment.value,
                pathToVpaNavigationState.zpid
            )
        )

        // Returns true once navigation is requested, which claims the state for this command.
        return true
    }
}
