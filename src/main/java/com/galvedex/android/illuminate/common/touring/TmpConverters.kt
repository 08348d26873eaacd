/*
 * Converts GraphQL fragment data for tour views into the hub's text and analytics models. Text
 * modules become ZgIlluminateHubDynamicText whose attributes map to bold font weights or to links
 * that open a URL, a contact action or a tooltip modal, each carrying the caller's interaction
 * event. Metadata fragments pass their nested new-lane events to NewLaneEvents.convert. That
 * function builds one Moshi instance and its adapters, turns each raw event map into a
 * TmpClickstreamEvent by writing it to JSON and reading it back, and then into a
 * ZgIlluminateAnalyticsModel. A malformed event becomes null rather than failing the whole
 * conversion.
 */
package com.galvedex.android.illuminate.common.touring

import android.annotation.SuppressLint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TemplateId
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadataEvents
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.TriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.FontWeightType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContent
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTextTokenIndices
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue

import java.io.IOException

/**
 * Wraps a plain string with an empty attribute list, so it renders unstyled and carries no links
 * or analytics.
 */
@Suppress("detekt.LongMethod", "detekt.CyclomaticComplexMethod", "detekt.MagicNumber")
fun String.toHubDynamicText(): ZgIlluminateHubDynamicText {
    return ZgIlluminateHubDynamicText(text = this, textAttributes = listOf())
}

/**
 * A null attribute list becomes an empty one, and attributes whose convert returns null are
 * dropped. For example, three attributes where one is a non-bold font weight with no other kind
 * set produce a list of two.
 */
@Suppress("detekt.LongMethod", "detekt.CyclomaticComplexMethod", "detekt.MagicNumber")
fun TmpTextModuleFragment.convert(
    interactionEvent: ZgIlluminateAnalyticsModel?
): ZgIlluminateHubDynamicText {
    return ZgIlluminateHubDynamicText(
        text = this.text,
        textAttributes = this.textAttributes?.mapNotNull { tmpTextAttributeFragment ->
            tmpTextAttributeFragment.convert(interactionEvent)
        }.orEmpty(),
    )
}

/**
 * Returns the first kind that is present, in this order: font weight, URL link, email link, phone
 * link, tooltip. It returns null when none matches. Every result reuses the fragment's token start
 * and end indices. Every link is not underlined, has showAbad false and a null analyticsTag, and
 * attaches interactionEvent as its analytics. Email and phone links both become a Contact action
 * whose value is the fragment's uri.
 */
@Suppress("detekt.LongMethod", "detekt.CyclomaticComplexMethod", "detekt.MagicNumber")
fun TmpTextModuleFragment.TextAttribute.convert(
    interactionEvent: ZgIlluminateAnalyticsModel?
): ZgIlluminateHubDynamicTextAttribute? {
    // The elvis chain works because each let returns null when its fragment is absent or unmapped,
    // which moves evaluation on to the next kind. Reordering the branches changes which kind wins
    // when more than one is set.
    return onTourViewModuleTextFontWeightAttribute?.let { fontWeightAttribute ->
        val indices = ZgIlluminateHubTextTokenIndices(
            startIndex = fontWeightAttribute.tokenStartIndex,
            endIndex = fontWeightAttribute.tokenEndIndex,
        )
        // Only bold is mapped; other weights fall through to the next attribute kind
        when (fontWeightAttribute.fontWeight) {
            TourViewModuleTextFontWeightAttributeValue.bold -> ZgIlluminateHubDynamicTextAttribute.FontWeight(
                tokenIndices = indices,
                type = FontWeightType.BOLD,
            )
            else -> null
        }
    } ?: onTourViewModuleTextLinkAttribute?.let { linkAttribute ->
        ZgIlluminateHubDynamicTextAttribute.Link(
            tokenIndices = ZgIlluminateHubTextTokenIndices(
                startIndex = linkAttribute.tokenStartIndex,
                endIndex = linkAttribute.tokenEndIndex,
            ),
            isUnderlined = false,
            action = ZgIlluminateHubNavAction.Url(
                showAbad = false,
                analyticsTag = null,
                useInAppBrowser = false,
                ctaUrl = linkAttribute.url,
                analytics = interactionEvent,
            )
        )
    } ?: onTourViewModuleTextEmailLinkAttribute?.let { emailAttribute ->
        ZgIlluminateHubDynamicTextAttribute.Link(
            tokenIndices = ZgIlluminateHubTextTokenIndices(
                startIndex = emailAttribute.tokenStartIndex,
                endIndex = emailAttribute.tokenEndIndex,
            ),
            isUnderlined = false,
            action = ZgIlluminateHubNavAction.Contact(
                showAbad = false,
                analyticsTag = null,
                value = emailAttribute.uri,
                analytics = interactionEvent,
            )
        )
    } ?: onTourViewModuleTextPhoneLinkAttribute?.let { phoneAttribute ->
        ZgIlluminateHubDynamicTextAttribute.Link(
            tokenIndices = ZgIlluminateHubTextTokenIndices(
                startIndex = phoneAttribute.tokenStartIndex,
                endIndex = phoneAttribute.tokenEndIndex,
            ),
            isUnderlined = false,
            action = ZgIlluminateHubNavAction.Contact(
                showAbad = false,
                analyticsTag = null,
                value = phoneAttribute.uri,
                analytics = interactionEvent,
            )
        )
    } ?: onTourViewModuleTextTooltipAttribute?.let { tooltipAttribute ->
        ZgIlluminateHubDynamicTextAttribute.Link(
            tokenIndices = ZgIlluminateHubTextTokenIndices(
                startIndex = tooltipAttribute.tokenStartIndex,
                endIndex = tooltipAttribute.tokenEndIndex,
            ),
            isUnderlined = false,
            action = ZgIlluminateHubNavAction.Modal(
                showAbad = false,
                analyticsTag = null,
                content = ZgIlluminateHubModalContent(
                    title = "",
                    body = ZgIlluminateHubModalContentBody.Text(
                        text = ZgIlluminateHubDynamicText(
                            text = tooltipAttribute.tooltipText,
                            textAttributes = listOf(),
                        )
                    ),
                    closeBottomSheetNavAction = ZgIlluminateHubNavAction.CloseBottomSheet(),
                    dismissBottomSheetNavAction = ZgIlluminateHubNavAction.DismissBottomSheet(),
                ),
                analytics = interactionEvent,
            )
        )
    }
}

/**
 * Events stay null when the events wrapper, its new-lane fragment or newLaneEvents is null.
 */
fun TourViewMetadataEventsFragment.convert(): TouringMetadata {
    return TouringMetadata(
        events =
        this.events?.tourViewMetadataNewLaneEventsFragment?.newLaneEvents?.convert()
    )
}

/**
 * Each raw string is wrapped in an anonymous implementation of its analytics interface. A missing
 * topicTags becomes an empty list. analyticsTag is always null here.
 */
private fun TmpClickstreamEvent.convert() = ZgIlluminateAnalyticsModel(
    analyticsTag = null,
    triggerLocation = object : TriggerLocation {
        override val value: String = clickstreamTrigger.triggerLocation
    },
    triggerSource = object : TriggerSource {
        override val value: String = clickstreamTrigger.triggerSource
    },
    triggerObject = object : TriggerObject {
        // A null triggerObject is replaced with the fixed string no_trigger_object, so this value
        // is never null.
        override val value: String = clickstreamTrigger.triggerObject ?: "no_trigger_object"
    },
    semanticEvent = object : SemanticEvent {
        override val value: String = semantic.semanticEvent
    },
    topicTags = semantic.topicTags ?: listOf(),
    triggerType = object : TriggerType {
        override val value: String = clickstreamTrigger.triggerType
    },
    eventType = object : EventType {
        override val value: String = envelope.eventTypeId
    },
    eventTypeVersion = CommonEventTypeVersion.fromStringValue(envelope.eventTypeVersionId),
    templateId = object : TemplateId {
        override val value: String = envelope.eventTemplateId
    },
    contextualData = TmpContextualData(
        contactRequestForm = contactRequestForm,
        propertyInfo = propertyInfo,
    ),
)

/**
 * Takes the same path as the TourViewMetadataEventsFragment overload, reading the identically
 * nested new-lane events from a module metadata fragment.
 */
fun TourViewModuleMetadataEventsFragment.convert(): TouringMetadata {
    return TouringMetadata(
        events =
        this.events?.tourViewMetadataNewLaneEventsFragment?.newLaneEvents?.convert()
    )
}

/**
 * Builds a new Moshi instance and new adapters on every call and shares them across the four
 * events. Each event is converted on its own, so a malformed close event becomes null while the
 * interaction, impression and update events can still convert.
 */
fun TourViewMetadataNewLaneEventsFragment.NewLaneEvents.convert(): TouringMetadataEvents {
    val moshi = Moshi.Builder().build()
    // The Map<String, Any> adapter serialises the loosely typed event map back into JSON text,
    // which the typed adapter then parses.
    val hashMapAdapter = moshi.adapter<Map<*, *>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
    )
    // Parses that JSON into TmpClickstreamEvent, whose own convert builds the final analytics
    // model.
    val eventJsonAdapter = moshi.adapter(TmpClickstreamEvent::class.java)
    return TouringMetadataEvents(
        closeEvent = this.closeEventJson.convertEvent(
            eventJsonAdapter = eventJsonAdapter,
            hashMapAdapter = hashMapAdapter,
        ),
        interactionEvent = this.interactionEventJson.convertEvent(
            eventJsonAdapter = eventJsonAdapter,
            hashMapAdapter = hashMapAdapter,
        ),
        impressionEvent = this.impressionEventJson.convertEvent(
            eventJsonAdapter = eventJsonAdapter,
            hashMapAdapter = hashMapAdapter,
        ),
        updateEvent = this.updateEventJson.convertEvent(
            eventJsonAdapter = eventJsonAdapter,
            hashMapAdapter = hashMapAdapter,
        ),
    )
}

// Re-serializes a raw event map to JSON and parses it; IO (parse) and data errors yield null, others are rethrown
@SuppressLint("KtCheckedException")
private fun Any?.convertEvent(
    eventJsonAdapter: JsonAdapter<TmpClickstreamEvent>,
    hashMapAdapter: JsonAdapter<Map<*, *>>,
): ZgIlluminateAnalyticsModel? =
    run {
        // A receiver that is not a Map, including null, yields null without throwing. The trailing
        // convert runs only when parsing produced a TmpClickstreamEvent.
        runCatching {
            (this as? Map<*, *>)?.let { eventMap ->
                val eventJson = hashMapAdapter.toJson(eventMap)
                eventJsonAdapter.fromJson(eventJson)
            }
        }.onFailure {
            // Moshi's JsonDataException, raised for a missing field or a wrong type, yields null
            // like a parse error; anything else propagates to the caller.
            if (it !is IOException && it !is JsonDataException) throw it
        }.getOrNull()
    }?.convert()
