/*
 * Builds the two analytics models that the manage-tours screen reports for its contacted-rentals
 * cross-sell banner: one when the banner is shown and one when it is clicked. Both share the same
 * trigger location, trigger source, rental-growth topic tag, event version and template. They
 * differ in trigger object, semantic event, trigger type and event type. Each call builds a new
 * model, and no state is kept between calls.
 */
package com.galvedex.android.tourmanagement.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Illuminate analytics models for the tour management module.
 */
object TouringAnalyticsModels {
    /**
     * Impression model: it uses the common no-trigger-object and view-content values, because a
     * view has no clicked element.
     */
    fun toursBannerImpressionModel() = ZgIlluminateAnalyticsModel(
        analyticsTag = null,
        triggerLocation = ManageToursTriggerLocation.MANAGE_TOURS,
        triggerSource = ManageToursTriggerSource.CONTACTED_RENTALS_CROSSSELL_BANNER,
        triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
        semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
        topicTags = listOf(ManageToursTopicTags.RENTAL_GROWTH.value),
        triggerType = CommonTriggerType.IMPRESSION,
        eventType = ManageToursEventType.MANAGE_TOURS_BANNER_ALERT_IMPRESSION,
        eventTypeVersion = CommonEventTypeVersion.VERSION_1,
        templateId = CommonTemplateId.ID_171,
        contextualData = ManageToursContextualData.None,
    )

    /**
     * Interaction model: it names the banner as the trigger object and uses a touring-specific
     * semantic event for the click.
     */
    fun toursBannerContactedRentalsModel() =
        ZgIlluminateAnalyticsModel(
            analyticsTag = null,
            triggerLocation = ManageToursTriggerLocation.MANAGE_TOURS,
            triggerSource = ManageToursTriggerSource.CONTACTED_RENTALS_CROSSSELL_BANNER,
            triggerObject = ManageToursTriggerObject.RENTALS_CROSSSELL_BANNER,
            semanticEvent = ManageToursSemanticEvent.RENTALS_CROSSSELL_BANNER_ON_TOURING,
            topicTags = listOf(ManageToursTopicTags.RENTAL_GROWTH.value),
            triggerType = CommonTriggerType.INTERACTION,
            eventType = ManageToursEventType.MANAGE_TOURS_BANNER_ALERT_CONTACTED_RENTALS_CLICK,
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = CommonTemplateId.ID_171,
            contextualData = ManageToursContextualData.None,
        )
}
