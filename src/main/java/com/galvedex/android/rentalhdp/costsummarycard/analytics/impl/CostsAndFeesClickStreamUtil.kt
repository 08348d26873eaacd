/*
 * Converts each costs-and-fees analytics event into a ClickStreamModel through one public method
 * per event case, all delegating to a private builder that fills the envelope, trigger, semantic
 * and contextual blocks. The public methods differ only in the event type id, which event field
 * becomes the trigger source, where the trigger object comes from, and the semantic event name.
 * The caller chooses the method for the event's case and supplies the BuildingInfoLite used as
 * context.
 */
package com.galvedex.android.rentalhdp.costsummarycard.analytics.impl

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import javax.inject.Inject

/**
 * Builds the click-stream records of the cost summary card's events on the building page: each
 * interaction on the page the event fired on, with the element the event names as its trigger
 * source (an accordion's analytics id, a checkbox, dropdown or counter key, a tooltip's title), the
 * event's trigger object, and the building as its context.
 */
class CostsAndFeesClickStreamUtil @Inject constructor() {

    /**
     * The trigger source is a fixed button label, not a field of the event.
     */
    fun getOpenCostsAndFeesClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(OPEN_EVENT_TYPE_ID, event.location, "button_to_view_costs_and_fees", event.triggerObject, "view_costs_and_fees", buildingInfoLite)

    /**
     * Expand and collapse both use the accordion's analyticsId as the source; only their type id
     * and semantic name differ.
     */
    fun getExpandAccordionClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.ExpandAccordion,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(EXPAND_EVENT_TYPE_ID, event.location, event.analyticsId, event.triggerObject, "expand_accordion", buildingInfoLite)

    fun getCollapseAccordionClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.CollapseAccordion,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(COLLAPSE_EVENT_TYPE_ID, event.location, event.analyticsId, event.triggerObject, "collapse_accordion", buildingInfoLite)

    /**
     * Checkbox, dropdown and counter events use their key as the source.
     */
    fun getClickCheckboxClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.ClickCheckbox,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(CHECKBOX_EVENT_TYPE_ID, event.location, event.key, event.triggerObject, "click_checkbox", buildingInfoLite)

    fun getSelectDropdownClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.SelectDropdown,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(DROPDOWN_EVENT_TYPE_ID, event.location, event.key, event.triggerObject, "select_dropdown", buildingInfoLite)

    fun getClickCounterClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.ClickCounter,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(COUNTER_EVENT_TYPE_ID, event.location, event.key, event.triggerObject, "click_counter", buildingInfoLite)

    /**
     * The tooltip title becomes the trigger source and the trigger object is the fixed text
     * tooltip, not a value from the event.
     */
    fun getClickTooltipClickStreamModel(
        event: CostsAndFeesAnalyticsEvent.ClickTooltip,
        buildingInfoLite: BuildingInfoLite,
    ): ClickStreamModel =
        model(TOOLTIP_EVENT_TYPE_ID, event.location, event.tooltipTitle, "tooltip", "view_tooltip", buildingInfoLite)

    /**
     * Builds the shared record: the template id and both version ids are constants, only the type
     * id changes per event, the trigger type is always interaction, and the topic tag list always
     * holds costs_and_fees alone.
     */
    private fun model(
        eventTypeId: String,
        location: String,
        triggerSource: String,
        triggerObject: String,
        semanticEventName: String,
        buildingInfoLite: BuildingInfoLite,
    ) = ClickStreamModel(
        envelopeBlock = EnvelopeBlock(
            eventTemplateId = EVENT_TEMPLATE_ID,
            eventTemplateVersionId = VERSION_ID,
            eventTypeId = eventTypeId,
            eventTypeVersionId = VERSION_ID,
        ),
        triggerBlock = TriggerBlock(
            triggerType = "interaction",
            triggerLocation = location,
            triggerSource = triggerSource,
            triggerObject = triggerObject,
        ),
        semanticBlock = SemanticBlock(
            semanticEventNm = semanticEventName,
            topicTagTxt = listOf("costs_and_fees"),
        ),
        contextualSchemaBlocks = ContextualSchemaBlocks(buildingInfoLite = buildingInfoLite),
    )

    /**
     * Ids are kept as strings; each of the seven event cases has its own type id, while the
     * template id and the version id are shared by all of them.
     */
    private companion object {
        const val EVENT_TEMPLATE_ID = "125"
        const val VERSION_ID = "1"
        const val OPEN_EVENT_TYPE_ID = "6558"
        const val EXPAND_EVENT_TYPE_ID = "6559"
        const val COLLAPSE_EVENT_TYPE_ID = "6560"
        const val CHECKBOX_EVENT_TYPE_ID = "6561"
        const val DROPDOWN_EVENT_TYPE_ID = "6562"
        const val COUNTER_EVENT_TYPE_ID = "6563"
        const val TOOLTIP_EVENT_TYPE_ID = "6564"
    }
}
