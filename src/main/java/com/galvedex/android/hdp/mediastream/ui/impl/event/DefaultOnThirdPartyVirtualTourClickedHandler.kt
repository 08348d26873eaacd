/*
 * Turns a click on a third-party virtual tour into a navigation event on the shared HDP event
 * flows. The handler is contributed to a multibinding in the HDP Compose view model scope. It
 * therefore receives every HdpUserEvent and ignores every type except
 * OnThirdPartyVirtualTourClicked. It reads the current mappable item and property domain from the
 * repositories and checks whether the media stream domain part carries rich media. It then emits
 * either a media gallery launch or a direct tour launch.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.framework.ui.LaunchThirdPartyVirtualTour
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class DefaultOnThirdPartyVirtualTourClickedHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        // Other event types fall through silently, so the same event can still be handled by the
        // other multibound handlers.
        val clickVirtualTourEvent = event as? OnThirdPartyVirtualTourClicked ?: return
        // If there is no current mappable item or property domain, the click produces no event at
        // all and is not retried later.
        val mappableItem = mappableItemRepository.mappableItem ?: return
        val propertyDomain = hdpRepository.propertyDomain ?: return
        // Only a Success entry yields a domain, and only when its part really is a
        // MediaStreamDomain. Loading, Error and a missing key all yield null. For example, a media
        // stream part that is still Loading counts as not rich media and leads to the direct tour
        // launch.
        val domain =
            when (val result = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val isRichMedia = domain?.richMediaImageDomain != null

        hdpEventSharedDataFlows.addHdpViewModelEventState(
            if (isRichMedia) {
                // The rich media branch opens the Compose gallery on its third-party tour tab, and
                // the event's tourUrl is not used here.
                LaunchComposeHdpMediaGallery(startTabData = HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer)
            } else {
                // This branch needs the mappable item, which is why a missing item ends the whole
                // handler above, even on the gallery path.
                LaunchThirdPartyVirtualTour(
                    mappableItem,
                    clickVirtualTourEvent.tourUrl,
                    true,
                )
            }
        )
    }
}
