/*
 * Routes saved-homes row CTA events in the claim-home flow to a navigation view model that is
 * supplied at creation through an assisted factory. Callers get an instance from Factory.create,
 * then pass events to onSavedHomesRowCtaEvent, where OnYourHomeClick makes the navigation view
 * model open its container fragment.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import com.galvedex.android.feature.claimhome.legacy.pub.ClaimHomeNavigationViewModel
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.ClaimHomeSavedHomesRowCtaEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ClaimHomeSavedHomesRowCtaViewModel @AssistedInject constructor(
    @Assisted private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel
) {

    @AssistedFactory
    interface Factory {
        fun create(
            claimHomeNavigationViewModel: ClaimHomeNavigationViewModel
        ): ClaimHomeSavedHomesRowCtaViewModel
    }

    fun onSavedHomesRowCtaEvent(event: ClaimHomeSavedHomesRowCtaEvent) {
        when (event) {
            is ClaimHomeSavedHomesRowCtaEvent.OnYourHomeClick -> claimHomeNavigationViewModel.openYourZillowContainerFragment()
        }
    }
}
