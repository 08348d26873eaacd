/*
 * Turns a LaunchImx showcase action into a LaunchIMXByImxViewType navigation state for the current
 * listing. The handler reads the property domain from HdpRepository and pulls the mappable item,
 * showcase, UFO and demo parts through findDomainPart. It merges the photo lists and adds the
 * result through HdpViewModelEventUseCase. The call ends with no navigation when the property
 * domain is missing, the map item is not a HomeMapItem, or ShowcaseDomain is absent.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.imx.launcher.LaunchIMXByImxViewType
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.impl.IndividualShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.impl.ShowcaseContactFormEligibilityChecker
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Contributed to the Anvil multibinding of IndividualShowcaseActionHandler, so handle() is called
 * with actions of every type.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class LaunchImxShowcaseActionHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val showcaseContactFormEligibilityChecker: ShowcaseContactFormEligibilityChecker
) : IndividualShowcaseActionHandler {

    override fun handle(action: ShowcaseAction) {

        if (action !is ShowcaseAction.LaunchImx) return

        val propertyDomain = hdpRepository.propertyDomain ?: return
        val mappableDomain = propertyDomain.findDomainPart<ShowcaseMappableItemDomain>()
        // as? yields null for any mappable item that is not a HomeMapItem. That null, like a
        // missing mappable domain, ends the call.
        val homeMapItem = mappableDomain?.mappableItem as? HomeMapItem ?: return

        val showcaseDomain = propertyDomain.findDomainPart<ShowcaseDomain>()
        // UfoDomain is optional. Only whether it is present is passed on, as a boolean.
        val ufoDomain = propertyDomain.findDomainPart<UfoDomain>()

        // Without the showcase part there are no photos to list, so no navigation is added even
        // when the map item was found. Example of the merge below: photos with ids a and b plus
        // mlsPhotos with b and c give ids a, b, c, in order of first appearance.
        if (showcaseDomain == null) {
            return
        }

        // A photo may be in both lists, so keep only the first one per photo id
        val distinctPhotosList = (showcaseDomain.photos + showcaseDomain.mlsPhotos)
            .distinctBy { it.photoId }

        // Optional part that only supplies demoName, which is null when the part is absent or not
        // loaded.
        val demoDomain = propertyDomain.findDomainPart<ShowcaseDemoDomain>()

        // Arguments are positional, in this order: map item, view type, photo ids, favorite flag,
        // UFO presence, contact-form eligibility from the checker, and demo name.
        hdpViewModelEventUseCase.addNavigationState(
            LaunchIMXByImxViewType(
                homeMapItem,
                action.viewType,
                distinctPhotosList.map { it.photoId },
                propertyDomain.isFavorite,
                ufoDomain != null,
                showcaseContactFormEligibilityChecker.isEligible(propertyDomain),
                demoDomain?.demoName,
            )
        )
    }
}

// Domain part of type T, or null while loading, on error or when absent
private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
    when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
