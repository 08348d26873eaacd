/*
 * Records a module-impression clickstream event for the home detail page and is contributed into
 * the app-scoped multibinding of HdpAnalyticsStrategy. track ignores every event except
 * HdpModuleImpression and does nothing without a trigger location provider that has an initial
 * breadcrumb. The trigger object and the trigger location are both built by appending the event's
 * values onto that breadcrumb. The event is recorded only when the trigger-object result is
 * non-null.
 */
package com.galvedex.android.hdp.analytics.domain.usecase.strategy

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.appendBreadcrumb
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class ModuleImpressionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : HdpAnalyticsStrategy {
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?
    ) {

        // The as? cast turns any other event type into null, and the method then returns without
        // tracking.
        val event = analyticsEvent as? HdpAnalyticsEvent.HdpModuleImpression
        val triggerLocationProv = triggerLocationProvider
        if (event != null && triggerLocationProv != null) {
            // Only the trigger-object append is null-checked, so a null triggerLocation from the
            // second append is still passed into the TriggerBlock.
            triggerLocationProv.initialBreadcrumb?.let { breadcrumb ->
                appendBreadcrumb(
                    breadcrumb,
                    event.triggerObject
                )?.let { triggerObject ->
                    val triggerLocation = appendBreadcrumb(
                        triggerLocationProv.initialBreadcrumb,
                        event.triggerLocation
                    )
                    // The envelope, trigger type, source and semantic values are fixed strings for
                    // this event. The caller's propertyInformationLite is attached unchanged as
                    // the contextual block.
                    analyticsRepository.track(
                        ClickStreamModel(
                            envelopeBlock = EnvelopeBlock(
                                eventTemplateId = "4",
                                eventTemplateVersionId = "1",
                                eventTypeId = "6635",
                                eventTypeVersionId = "3"
                            ),
                            triggerBlock = TriggerBlock(
                                triggerType = "impression",
                                triggerLocation = triggerLocation,
                                triggerSource = "no_trigger_source",
                                triggerObject = triggerObject
                            ),
                            semanticBlock = SemanticBlock(
                                semanticEventNm = "view_content",
                                topicTagTxt = listOf("hdp_module_impression")
                            ),
                            contextualSchemaBlocks = ContextualSchemaBlocks(
                                propertyInformationLite = propertyInformationLite
                            )

                        )
                    )
                }
            }

        }
    }
}
