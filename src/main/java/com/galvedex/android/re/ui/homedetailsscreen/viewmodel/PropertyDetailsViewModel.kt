/*
 * Turns a contact button's JSON config into analytics when a contact CTA on the property details
 * screen is clicked. Each click produces a legacy category/action/label triple and, when the
 * button type is recognized, a typed Clickstream event. The V2 entry point builds a suffixed label
 * and passes it as an override into trackContactCtaAnalytics. That method picks the builder or
 * agent mapping by whether the item is paid new construction, adds property tags, and hands both
 * payloads to trackContactCtaEvent. The tag manager is shared state: its feature flag check is
 * launched at construction, and tags are read by zpid at click time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.re.ui.homedetailsscreen.HdpTourCtaV2ButtonFragment
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The ViewModel for the property details screen.
 */
public class PropertyDetailsViewModel(
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val propertyTagManager: PropertyTagManagerInterface
) : ViewModel() {

    /**
     * The check is launched on viewModelScope, so it is bound to this ViewModel's lifetime;
     * nothing here waits for it before getPropertyTags reads tagsPerProperty.
     */
    init {
        viewModelScope.launch {
            propertyTagManager.checkApiFeatureFlag()
        }
    }

    /**
     * Tracks analytics for contact CTAV2 button when clicked.
     *
     * @param contactConfig JSONObject containing contact CTAV2 configuration
     * @param displayType The display type of the button (e.g. EmbeddedTourLeft, EmbeddedTourRight).
     * @param hdpUrl The URL of the HDP.
     * @param mappableItem The mappable property data.
     */
    public fun trackContactCtaV2Analytics(contactConfig: JSONObject, displayType: HdpTourCtaV2ButtonFragment.DisplayType, hdpUrl: String?, mappableItem: MappableItem?) {
        // The legacy analytics are built here with the suffixed label as override, so the non-null
        // override means trackContactCtaAnalytics never re-derives them. If the config has no
        // "analytics" object, the label and every legacy field are null.
        trackContactCtaAnalytics(contactConfig, hdpUrl, mappableItem, mapToLegacyContactAnalytics(contactConfig, getContactV2AnalyticsLabel(contactConfig, displayType)))
    }

    /**
     * Tracks analytics for a contact CTA button when clicked.
     *
     * @param contactConfig JSONObject containing contact CTAV2 configuration
     * @param hdpUrl The URL of the HDP.
     * @param mappableItem The mappable property data.
     * @param legacyContactAnalyticsOverride Optional legacy analytics value to use instead of the one derived from contactConfig.
     */
    public fun trackContactCtaAnalytics(contactConfig: JSONObject, hdpUrl: String?, mappableItem: MappableItem?, legacyContactAnalyticsOverride: LegacyContactAnalytics?) {
        // An explicit override wins; otherwise the legacy triple comes straight from the config's
        // "analytics" object with its label unsuffixed.
        val legacyContactAnalytics: LegacyContactAnalytics = legacyContactAnalyticsOverride ?: mapToLegacyContactAnalytics(contactConfig)
        // Paid new construction uses the builder mapping, which has no "OTHER" case. For example,
        // an OTHER button on such a listing logs an error and yields null here.
        val contactAnalytics: ContactAnalytics? = if (MappableItemExtensions.isPaidNewConstruction(mappableItem)) mapToBuilderContactAnalytics(contactConfig) else mapToAgentContactAnalytics(contactConfig)
        // A null contactAnalytics gives a null clickstream, but the legacy event below is still
        // sent.
        val clickstream = contactAnalytics?.buildClickstream(hdpUrl, mappableItem, getPropertyTags(mappableItem))
        trackContactCtaEvent(reUiAnalytics, mappableItem, legacyContactAnalytics, clickstream)
    }

    /**
     * Builds the analytics label from a ContactCTAV2 config, suffixed by whether the button is embedded.
     *
     * @param contactConfig JSONObject containing contact CTAV2 configuration.
     * @param displayType The display type of the button (e.g. EmbeddedTourLeft, EmbeddedTourRight).
     * @return The label to send with analytics, or null if the config has no analytics.
     */
    public fun getContactV2AnalyticsLabel(contactConfig: JSONObject, displayType: HdpTourCtaV2ButtonFragment.DisplayType): String? {
        // A label is produced only when the config has an "analytics" object. For example, label
        // "contact" with EmbeddedTourLeft or EmbeddedTourRight gives "contact-embedded", and with
        // any other display type gives "contact-non-embedded".
        return contactConfig.optJSONObject("analytics")?.optString("label")?.let {
            val labelSuffix = when (displayType) {
                HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourLeft, HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourRight -> "-embedded"
                else -> "-non-embedded"
            }
            it + labelSuffix
        }
    }

    /**
     * labelOverride replaces only the label; category and action always come from the config and
     * are all null when it has no "analytics" object.
     */
    private fun mapToLegacyContactAnalytics(contactConfig: JSONObject, labelOverride: String? = null): LegacyContactAnalytics {
        val analyticsData = contactConfig.optJSONObject("analytics")
        return LegacyContactAnalytics(
            category = analyticsData?.optString("category"),
            action = analyticsData?.optString("action"),
            label = labelOverride ?: analyticsData?.optString("label")
        )
    }

    /**
     * Matches contactButtonType exactly and case-sensitively; any other value logs an error and
     * returns null, which suppresses the clickstream but not the legacy event.
     */
    private fun mapToBuilderContactAnalytics(contactConfig: JSONObject): ContactAnalytics? =
        when (val contactButtonType = contactConfig.optString("contactButtonType")) {
            "TOUR" -> ContactAnalytics.BuilderTourAnalytics
            "CALL" -> ContactAnalytics.CallBuilderAnalytics
            "MESSAGE" -> ContactAnalytics.MessageBuilderAnalytics
            else -> {
                ZLog.error("Cannot determine builder contact analytics; contactButtonType of '$contactButtonType' is unrecognized")
                null
            }
        }

    /**
     * Agent buttons also accept "OTHER", which is resolved further by the config's formVariant;
     * unknown types log an error and return null.
     */
    private fun mapToAgentContactAnalytics(contactConfig: JSONObject): ContactAnalytics? =
        when (val contactButtonType = contactConfig.optString("contactButtonType")) {
            "CALL" -> ContactAnalytics.CallAgentAnalytics
            "TOUR" -> ContactAnalytics.AgentTourAnalytics
            "MESSAGE" -> ContactAnalytics.MessageAgentAnalytics
            "OTHER" -> mapToOtherFormVariantAnalytics(contactConfig)
            else -> {
                ZLog.error("Cannot determine agent contact analytics; contactButtonType of '$contactButtonType' is unrecognized")
                null
            }
        }

    /**
     * formVariant is compared to the OtherButtonVariant values. An unmatched variant is only
     * warned about, and the null result again leaves just the legacy event.
     */
    private fun mapToOtherFormVariantAnalytics(contactConfig: JSONObject): ContactAnalytics? =
        when (val formVariant = contactConfig.optString("formVariant")) {
            OtherButtonVariant.FORECLOSURE_FORM_VARIANT.value -> ContactAnalytics.ForeclosureSpecialistAnalytics
            OtherButtonVariant.AGENT_DIRECTORY_FORM_VARIANT.value -> ContactAnalytics.AgentDirectoryAnalytics
            OtherButtonVariant.AUCTION_FORM_VARIANT.value -> ContactAnalytics.AuctionDetailsAnalytics
            else -> {
                ZLog.warn("Unable to determine OTHER formVariant contact analytics; formVariant of '$formVariant' is unrecognized")
                null
            }
        }

    /**
     * Only a HomeMapItem has a zpid to look up. A non-home item or a zpid with no entry yields an
     * empty list, so the clickstream's tag block is built from nothing.
     */
    private fun getPropertyTags(mappableItem: MappableItem?): List<String> =
        if (mappableItem is HomeMapItem) {
            propertyTagManager.getTagsPerProperty()[mappableItem.zpid]?.map { it.tag } ?: emptyList()
        } else {
            emptyList()
        }

    private fun trackContactCtaEvent(uiAnalytics: REUIAnalyticsInterface, mappableItem: MappableItem?, legacyContactAnalytics: LegacyContactAnalytics, clickstream: Clickstream?) {
        // Home items use the longer trackEvent overload, which adds a value of 0L and their custom
        // dimensions (requested with true). Other or null items use the short overload with no
        // dimensions.
        when (mappableItem) {
            is HomeMapItem -> uiAnalytics.trackEvent(
                legacyContactAnalytics.category.orEmpty(),
                legacyContactAnalytics.action.orEmpty(),
                legacyContactAnalytics.label,
                0L,
                mappableItem.getAnalyticsCustomDimensions(true),
                clickstream
            )

            else -> uiAnalytics.trackEvent(
                legacyContactAnalytics.category.orEmpty(),
                legacyContactAnalytics.action.orEmpty(),
                legacyContactAnalytics.label,
                clickstream
            )
        }
    }

    /**
     * Tracks analytics for a contact CTA button when clicked.
     *
     * @param contactConfig The JSONObject containing contact button configuration.
     * @param hdpUrl URL of the property's home details page.
     * @param mappableItem The mappable property data.
     */
    public fun trackContactCtaAnalytics(contactConfig: JSONObject, hdpUrl: String?, mappableItem: MappableItem?) {
        // Passing a null override makes the legacy label come straight from the config, unlike the
        // V2 path which appends an embedded suffix.
        trackContactCtaAnalytics(contactConfig, hdpUrl, mappableItem, null)
    }

    public companion object

    /**
     * Each subtype fixes the envelope, trigger and semantic info for one button kind; only the
     * per-click data is supplied when buildClickstream is called.
     */
    public sealed class ContactAnalytics(private val envelopeInfo: EnvelopeInfo, private val clickstreamTriggerInfo: ClickstreamTriggerInfo, private val semanticInfo: SemanticInfo) {
        /**
         * The hdpUrl goes into the trigger block, the item into the property block and the tags
         * into the tag block; the user block is read from UserInformationInfo at build time.
         */
        fun buildClickstream(hdpUrl: String?, mappableItem: MappableItem?, propertyTags: List<String>): Clickstream =
            Clickstream.Builder()
                .envelope(envelopeInfo.block)
                .clickstreamTrigger(clickstreamTriggerInfo.getBlock(hdpUrl))
                .semantic(semanticInfo.getBlock())
                .userInformation(UserInformationInfo.block)
                .propertyInformation(PropertyInfo.getBlock(mappableItem))
                .propertyTags(PropertyTagInfo.getBlockFromList(propertyTags))
                .build()

        /**
         * Agent and builder tour share the tour envelope but differ in trigger, and only the agent
         * tour uses the start-tour semantic.
         */
        public object AgentTourAnalytics : ContactAnalytics(EnvelopeInfo.TOUR_CTA_BUTTON, ClickstreamTriggerInfo.HOME_DETAILS_AGENT_TOUR_BUTTON, SemanticInfo.REQUEST_CONTACT_START_TOUR)

        public object BuilderTourAnalytics : ContactAnalytics(EnvelopeInfo.TOUR_CTA_BUTTON, ClickstreamTriggerInfo.HOME_DETAILS_BUILDER_TOUR_BUTTON, SemanticInfo.REQUEST_CONTACT_START)

        /**
         * Message and call buttons come in builder/agent pairs that differ only in their trigger.
         */
        public object MessageBuilderAnalytics : ContactAnalytics(EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON, ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_BUILDER_BUTTON, SemanticInfo.REQUEST_CONTACT_START)

        public object MessageAgentAnalytics : ContactAnalytics(EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON, ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_AGENT_BUTTON, SemanticInfo.REQUEST_CONTACT_START)

        public object CallBuilderAnalytics : ContactAnalytics(EnvelopeInfo.HOME_DETAILS_CALL_BUTTON, ClickstreamTriggerInfo.HOME_DETAILS_CALL_BUILDER_BUTTON, SemanticInfo.CALL_REQUEST)

        public object CallAgentAnalytics : ContactAnalytics(EnvelopeInfo.HOME_DETAILS_CALL_BUTTON, ClickstreamTriggerInfo.HOME_DETAILS_CALL_AGENT_BUTTON, SemanticInfo.CALL_REQUEST)

        /**
         * Foreclosure and agent directory are the "OTHER" variants that share envelope and
         * semantic; they are told apart only by the trigger. Auction details uses its own set of
         * all three.
         */
        public object ForeclosureSpecialistAnalytics : ContactAnalytics(EnvelopeInfo.GET_MORE_INFO_BUTTON, ClickstreamTriggerInfo.GET_MORE_INFO_FORECLOSURE_SPECIALIST, SemanticInfo.GET_MORE_INFO)

        public object AgentDirectoryAnalytics : ContactAnalytics(EnvelopeInfo.GET_MORE_INFO_BUTTON, ClickstreamTriggerInfo.GET_MORE_INFO_AGENT_DIRECTORY, SemanticInfo.GET_MORE_INFO)

        public object AuctionDetailsAnalytics : ContactAnalytics(EnvelopeInfo.GET_AUCTION_DETAILS_BUTTON, ClickstreamTriggerInfo.GET_AUCTION_DETAILS, SemanticInfo.GET_AUCTION_DETAILS)
    }

    /**
     * The fields stay nullable; trackEvent takes a non-null category and action, so a missing one
     * is sent empty, and the label is passed unchanged.
     */
    public data class LegacyContactAnalytics(val category: String?, val action: String?, val label: String?)
}
