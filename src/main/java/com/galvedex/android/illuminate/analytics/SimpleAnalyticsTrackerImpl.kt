package com.galvedex.android.illuminate.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.IdentityInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Builds the Clickstream event of an Illuminate analytics model (envelope, trigger, semantic and
 * user blocks), lets the caller's block add its contextual data, and sends it as an event.
 */
@ContributesBinding(AppScope::class)
class SimpleAnalyticsTrackerImpl @Inject constructor(
    private val analyticsContract: AnalyticsContract,
    private val identity: IdentityInterface,
) : SimpleAnalyticsTracker {

    override fun track(analytics: ZgIlluminateAnalyticsModel, contextualBlock: EventContextBuilder<Clickstream.Builder>) {
        val clickstream = Clickstream.Builder()
            .envelope(buildClickstreamEnvelopeBlock(analytics.templateId, analytics.eventType, analytics.eventTypeVersion))
            .clickstreamTrigger(
                buildClickstreamTriggerBlock(
                    analytics.triggerLocation,
                    analytics.triggerType,
                    analytics.triggerObject,
                    analytics.triggerSource,
                )
            )
            .semantic(buildClickstreamSemantic(analytics.semanticEvent, analytics.topicTags))
            .userInformation(buildClickstreamUserInfo(identity.zuid, identity.guid))
            .apply(contextualBlock)
            .build()
        analyticsContract.trackEvent(clickstream)
    }
}
