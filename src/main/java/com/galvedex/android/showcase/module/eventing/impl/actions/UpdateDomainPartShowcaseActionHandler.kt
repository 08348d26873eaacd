/*
 * Sends UpdateDomainParts actions to HdpRepository.updateDomainPart and ignores every other action
 * type.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.impl.IndividualShowcaseActionHandler
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
internal class UpdateDomainPartShowcaseActionHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
) : IndividualShowcaseActionHandler {
    override fun handle(action: ShowcaseAction) {
        if (action !is ShowcaseAction.UpdateDomainParts) return
        // The list is turned into an array and spread into the vararg, so all parts go through in
        // one call, in list order.
        hdpRepository.updateDomainPart(*action.domainParts.toTypedArray())
    }
}
