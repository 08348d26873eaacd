/*
 * Handles tour request actions by first checking whether the current property is a demo listing. A
 * listing counts as a demo when a ShowcaseDemoDomain part has loaded successfully in the
 * repository's property domain. For demo listings the request is ignored. For all other listings,
 * the action's tour form entry state goes to ShowcaseRequestTourEventUseCase.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.impl.IndividualShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.impl.ShowcaseRequestTourEventUseCase
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
internal class RequestTourShowcaseActionHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val showcaseRequestTourEventUseCase: ShowcaseRequestTourEventUseCase,
) : IndividualShowcaseActionHandler {

    override fun handle(action: ShowcaseAction) {
        if (action !is ShowcaseAction.RequestTour) return

        // Only a successful result whose part really is a ShowcaseDemoDomain counts as a demo. A
        // missing, Loading or Error result gives null.
        val showcaseDemoDomain = when (
            val result = hdpRepository.propertyDomain?.domainPartResults
                ?.get(ShowcaseDemoDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseDemoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The let block returns Unit, which is not null, so the elvis branch runs only when no
        // demo domain was found. This also means a tour request still goes through while the demo
        // part is loading or has failed.
        showcaseDemoDomain?.let {
            // Do nothing for demo listings
        } ?: showcaseRequestTourEventUseCase.onRequestTour(action.tourFormEntryState)
    }
}
