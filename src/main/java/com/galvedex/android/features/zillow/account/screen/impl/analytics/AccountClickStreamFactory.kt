/*
 * Builds analytics Clickstream events for the account screens. Each public method fills a
 * ClickStreamModel with fixed envelope ids, trigger names and a semantic event name, then hands it
 * to buildClickStream. buildClickStream turns each block into its schema type through the private
 * Builder extension functions and puts them together. The class holds no state: every call builds
 * a new event, and only getClickProfileIconClickStream takes caller input.
 */
package com.galvedex.android.features.zillow.account.screen.impl.analytics

import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

class AccountClickStreamFactory @Inject constructor() {

    /**
     * The trigger location comes from the caller and goes into the event unchanged, so one event
     * shape can be reported from different screens.
     */
    fun getClickProfileIconClickStream(triggerLocation: String): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "337",
                    eventTemplateVersionId = "1",
                    eventTypeId = "3799",
                    eventTypeVersionId = "4"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = triggerLocation,
                    triggerSource = "profile_icon",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "click_profile_icon",
                    topicTagTxt = listOf(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * Click event for the account menu's profile button, with the trigger location fixed to
     * "account".
     */
    fun getAccountMenuProfileClickStream(): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "171",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7811",
                    eventTypeVersionId = "1"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = "account",
                    triggerSource = "button_to_profile",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "click_profile",
                    topicTagTxt = listOf(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * View event for the profile page. The location and source both use the "account|profile" path
     * form, and it shares the semantic name "view_content" with the other view events.
     */
    fun getAccountProfileViewClickStream(): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "171",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7813",
                    eventTypeVersionId = "1"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "view",
                    triggerLocation = "account|profile",
                    triggerSource = "account|profile",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * Same shape as the profile view, except that it has its own event type id and is the only
     * event here with a non-empty topic tag list ("renter_hub").
     */
    fun getAccountRenterProfileViewClickStream(): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "171",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7819",
                    eventTypeVersionId = "1"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "view",
                    triggerLocation = "account|renter_profile",
                    triggerSource = "account|renter_profile",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf("renter_hub"),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * Click event for the app settings button, fired from the "account" location.
     */
    fun getAccountAppSettingsClickStream(): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "171",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7823",
                    eventTypeVersionId = "1"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = "account",
                    triggerSource = "button_to_app_settings",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "click_app_settings",
                    topicTagTxt = listOf(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * View event for the app settings page; the eventTypeId is what tells it apart from the other
     * "view_content" events.
     */
    fun getAccountAppSettingsViewClickStream(): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "171",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7825",
                    eventTypeVersionId = "1"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "view",
                    triggerLocation = "account|app_settings",
                    triggerSource = "account|app_settings",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * View event for the all-applications page; like the profile icon click, the trigger location
     * comes from the caller.
     */
    fun getAccountAllApplicationsViewClickStream(triggerLocation: String): Clickstream {
        return buildClickStream(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "171",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7821",
                    eventTypeVersionId = "1"
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "view",
                    triggerLocation = triggerLocation,
                    triggerSource = "account|all_applications",
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks()
            )
        )
    }

    /**
     * Copies the four id strings as given; nothing here checks them, so a typo in an id goes
     * straight into the event.
     */
    private fun EnvelopeBlock.toEnvelope() = Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .build()

    /**
     * None of the factory methods pass referralUrl, so the value comes from TriggerBlock's own
     * default.
     */
    private fun TriggerBlock.toClickStreamTrigger() = ClickstreamTrigger.Builder()
        .triggerTypeNm(triggerType)
        .triggerLocationNm(triggerLocation)
        .triggerSourceNm(triggerSource)
        .triggerObjectNm(triggerObject)
        .referralUrl(referralUrl)
        .build()

    /**
     * An empty topic list is passed to the builder as is, not dropped.
     */
    private fun SemanticBlock.toSemantic() = Semantic.Builder()
        .semanticEventNm(semanticEventNm)
        .topicTagTxt(topicTagTxt)
        .build()

    /**
     * Every public method ends here, so a change to how the blocks are mapped affects all six
     * events at once.
     */
    private fun buildClickStream(clickStreamModel: ClickStreamModel) =
        Clickstream.Builder()
            .envelope(clickStreamModel.envelopeBlock.toEnvelope())
            .clickstreamTrigger(clickStreamModel.triggerBlock.toClickStreamTrigger())
            .semantic(clickStreamModel.semanticBlock.toSemantic())
            .build()

    companion object
}
