/*
 * Handles the call click on the page in the compose view model scope; it is registered in a
 * multibinding keyed by OnPaidBuilderCallClick. The handler reads the current listing and property
 * from the two repositories to build an analytics event. It then queues a navigation state that
 * opens the dialer. The analytics call comes first, so the tap is recorded before the navigation
 * state is added.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpUserEventKey
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsEvent
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsHandler
import com.galvedex.android.paidbuilderhdp.domain.BuilderFormVariant
import com.galvedex.android.paidbuilderhdp.ui.event.OnPaidBuilderCallClick
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import javax.inject.Inject

/**
 * A tap on the attribution contact's call button: reported as the builder's phone number tapped,
 * then the dialer opens with the number.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@HdpUserEventKey(OnPaidBuilderCallClick::class)
class DefaultOnPaidBuilderCallClickHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val builderProfileAnalyticsHandler: BuilderProfileAnalyticsHandler,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
) : DefaultHdpUserEventHandler {
    /**
     * Any event that is not an OnPaidBuilderCallClick is ignored without error, because the safe
     * cast yields null and the let block is skipped.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnPaidBuilderCallClick)?.let {
            // The listing and property are read when the tap is handled, not when the handler is
            // built. The form variant is fixed to CONTACT_BUILDER for every call tap.
            builderProfileAnalyticsHandler.handle(
                BuilderProfileAnalyticsEvent.OnBuilderPhoneNumberClicked(
                    mappableItem = mappableItemRepository.mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                    formVariant = BuilderFormVariant.CONTACT_BUILDER,
                ),
            )
            hdpViewModelEventUseCase.addNavigationState(LaunchDialerActivity(it.phoneNumber))
        }
    }
}
