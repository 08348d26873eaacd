/*
 * Records analytics for call-to-action clicks by mapping each click event to a fixed envelope,
 * trigger and semantic tag and passing them, with the caller's details, to the shared recorder.
 * handle returns true only when it recorded something. It returns false for events that are not
 * ShowcaseCtaAnalyticsEvent and for contact-agent clicks from any location other than
 * HDP_MAIN_CTA. Tour-request clicks are recorded every time.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.cta.impl.analytics.datablocks.ShowcaseCtaEnvelopeInfo
import com.galvedex.android.showcase.module.cta.impl.analytics.datablocks.ShowcaseCtaSemanticInfo
import com.galvedex.android.showcase.module.cta.impl.analytics.datablocks.ShowcaseCtaTriggerInfo
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

/**
 * Anvil adds this instance to the AppScope set bound as ShowcaseAnalyticsUseCase, so it is offered
 * events meant for other use cases too.
 */
@ContributesMultibinding(boundType = ShowcaseAnalyticsUseCase::class, scope = AppScope::class)
class ShowcaseCtaAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ): Boolean {
        return when (event) {
        is ShowcaseCtaAnalyticsEvent -> {
            when (event) {
                is ShowcaseCtaAnalyticsEvent.OnContactAgentClicked -> {
                    // This return leaves handle itself, not just the inner when, so a contact
                    // click from another location records nothing and reports false.
                    if (event.contactFormLocation != ContactFormLocation.HDP_MAIN_CTA) {
                        return false
                    }
                    // The sticky-footer trigger matches the HDP_MAIN_CTA check above, the only
                    // location that reaches this call.
                    recorder.recordEvent(
                        ShowcaseCtaEnvelopeInfo.SHOWCASE_CONTACT_AGENT,
                        ShowcaseCtaTriggerInfo.SHOWCASE_CONTACT_AGENT_STICKY_FOOTER,
                        ShowcaseCtaSemanticInfo.REQUEST_CONTACT_START_CONTACT,
                        showcaseAnalyticsDetails,
                    )
                }

                is ShowcaseCtaAnalyticsEvent.OnRequestTourClicked -> {
                    recorder.recordEvent(
                        ShowcaseCtaEnvelopeInfo.SHOWCASE_REQUEST_TOUR,
                        ShowcaseCtaTriggerInfo.SHOWCASE_REQUEST_TOUR,
                        ShowcaseCtaSemanticInfo.REQUEST_CONTACT_START_TOUR,
                        showcaseAnalyticsDetails,
                    )
                }
            }

            // Only reached after one of the two recordEvent calls, so true always means an event
            // was recorded.
            true
        }

        else -> false
        }
    }
}
