/*
 * Launches the contact-agent form when the incoming navigation state is a LaunchContactAgentForm,
 * and declines any other state. It is contributed to a multibound set of HdpNavigationCommand in
 * the compose activity scope, and navigate's Boolean result reports whether it acted.
 */
package com.galvedex.android.hdp.touring.contactform.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.touring.contactform.usecase.HdpContactFormNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeActivityScope::class)
class LaunchContactAgentFormHdpNavigationCommand @Inject constructor(
    hdpContactFormNavigationUseCaseFactory: HdpContactFormNavigationUseCase.Factory,
    hdpRepository: HdpRepository
) : HdpNavigationCommand {

    /**
     * Built once per command instance from the injected repository, so every launch reuses the
     * same use case.
     */
    private val hdpContactFormNavigationUseCase =
        hdpContactFormNavigationUseCaseFactory.create(hdpRepository)

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ) = with(navigationState) {
        // Neither nav controller is used; the smart cast exposes contactFormEntryState, and the
        // suspend launch finishes before true is returned.
        if (this is LaunchContactAgentForm) {
            hdpContactFormNavigationUseCase.launchContactForm(contactFormEntryState)
            true
        } else {
            false
        }
    }
}
