/*
 * Handles LaunchTourForm navigation states by forwarding their fields to a tour form navigation
 * use case. It is contributed as one HdpNavigationCommand in a multibinding set for the compose
 * activity scope, and navigate returns true when it takes the state or false when it declines.
 */
package com.galvedex.android.hdp.touring.tourform.impl.navigation

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.touring.tourform.HdpTourFormNavigationUseCase
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeActivityScope::class)
class LaunchTourFormHdpNavigationCommand @Inject constructor(
    hdpTourFormNavigationUseCaseFactory: HdpTourFormNavigationUseCase.Factory,
    hdpRepository: HdpRepository,
) : HdpNavigationCommand {

    /**
     * The use case is built once per command instance and is bound to the injected repository.
     */
    private val hdpTourFormNavigationUseCase =
        hdpTourFormNavigationUseCaseFactory.create(hdpRepository)

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Any other state type returns false before the use case is called.
        if (navigationState !is LaunchTourForm) return false

        // Neither NavHostController is used, and true is returned only after this suspending call
        // completes.
        hdpTourFormNavigationUseCase.launchTourForm(
            tourFormEntryState = navigationState.tourFormEntryState,
            contactFormLocation = navigationState.contactFormLocation,
            ingress = navigationState.ingress,
            webReferralUrl = navigationState.referralUrl,
            standardTimeSelectionData = navigationState.standardTimeSelectionData,
        )

        return true
    }
}
