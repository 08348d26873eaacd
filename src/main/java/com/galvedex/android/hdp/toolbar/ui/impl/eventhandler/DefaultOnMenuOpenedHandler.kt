/*
 * Tracks an analytics event when the HDP overflow menu is opened. It is contributed as one of a
 * multibound set of user-event handlers in the HDP compose view-model scope. Because handle
 * accepts any HdpUserEvent, the class filters for OnMenuOpened itself.
 */
package com.galvedex.android.hdp.toolbar.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMenuOpened
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
public class DefaultOnMenuOpenedHandler  @Inject constructor(
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val propertyTagsUseCase: PropertyTagsUseCase
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // Any other event type returns immediately and nothing is tracked.
        if (event !is OnMenuOpened) return
        val mappableItem = mappableItemRepository.mappableItem ?: return

        // The mappable item is read from the repository twice, once to pass directly and once to
        // derive property tags. Arguments are evaluated in the order written before tracking runs.
        hdpAnalyticsUseCase.trackHDPOverflowMenuClicked(
            mappableItem = mappableItem,
            propertyDomain = hdpRepository.propertyDomain,
            propertyTags = propertyTagsUseCase.getPropertyTags(mappableItem)
        )
    }
}
