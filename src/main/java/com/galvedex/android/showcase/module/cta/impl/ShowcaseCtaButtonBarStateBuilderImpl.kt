/*
 * Turns raw CTA buttons into the button bar state for the showcase screen. Message buttons are
 * dropped when no professional info exists. The remaining message and tour buttons are mapped into
 * showcase button types that carry the events they fire, and every other button kind is discarded.
 * The resulting list goes to a factory, and the provider it creates backs the returned state.
 */
package com.galvedex.android.showcase.module.cta.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.R as CtaProviderR
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.module.cta.ShowcaseCtaButtonBarStateBuilder
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfo
import com.galvedex.android.showcase.module.cta.event.ShowcaseCtaEvent
import com.galvedex.android.showcase.module.cta.impl.ui.state.ShowcaseAgentCtaState
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ShowcaseCtaButtonBarStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
) : ShowcaseCtaButtonBarStateBuilder {
    override suspend fun create(
        ctaButtons: List<CtaButton>,
        showcaseCtaProfessionalInfo: ShowcaseCtaProfessionalInfo?,
        contactFormLocation: ContactFormLocation?,
        tourFormEntryState: TourFormEntryState?,
    ): CtaButtonBarState {
        // Message buttons are removed when professional info is null. This filtering happens
        // first, so the size check below counts only the buttons left after it.
        val filteredCtaButtons = if (showcaseCtaProfessionalInfo == null) {
            ctaButtons.filterNot { it is CtaButton.MessageContactButton }
        } else {
            ctaButtons
        }

        val showcaseCtaButtonTypes = filteredCtaButtons.mapNotNull {
            when (it) {
                is CtaButton.MessageContactButton -> {
                    // Exclusive only when the contact button is the sole entry after filtering.
                    // For example, one message button plus one tour button gives a size of 2, so
                    // the result is false. Button kinds that mapNotNull later drops still count
                    // toward this size.
                    val isExclusive = filteredCtaButtons.size == 1
                    val agentCtaState = ShowcaseAgentCtaState(
                        agentFirstAndLastName = showcaseCtaProfessionalInfo?.firstAndLastName,
                        agentImageUrl = showcaseCtaProfessionalInfo?.imageUrl,
                        event = ShowcaseCtaEvent.OnContactAgent(contactFormLocation),
                    )

                    ShowcaseCtaButtonType.ContactAgent(agentCtaState, isExclusive)
                }

                is CtaButton.TourContactButton -> {
                    // The subtitle is formatted from the button's next available tour time using
                    // its toString. Tapping the button emits OnRequestTour with the given entry
                    // state.
                    ShowcaseCtaButtonType.RequestTour(
                        CtaButtonState(
                            it.title,
                            stringProvider.getString(
                                CtaProviderR.string.cta_provider_request_a_tour_subtitle_format,
                                it.nextAvailableTourTime.toString(),
                            ),
                            ShowcaseCtaEvent.OnRequestTour(tourFormEntryState),
                        ),
                    )
                }

                else -> null
            }
        }

        // The list passed here keeps the incoming order of the supported buttons, because
        // mapNotNull preserves order.
        val ctaButtonBarProvider = ctaButtonBarProviderFactory.createCtaButtonBarProvider(showcaseCtaButtonTypes)
        val ctaButtonBarState = CtaButtonBarState(ctaButtonBarProvider)

        return ctaButtonBarState
    }
}
