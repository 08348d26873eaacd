/*
 * Builds individual Clickstream schema blocks (envelope, trigger, semantic and user information),
 * unwrapping each typed value into its string. Each function is independent and returns a built
 * object. Only the envelope reads the clock.
 */
package com.galvedex.android.illuminate.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.UserInformation
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun buildClickstreamEnvelopeBlock(
    templateId: TemplateId,
    eventType: EventType,
    eventTypeVersion: EventTypeVersion,
): Envelope {
    return Envelope.Builder()
        .eventTemplateId(templateId.value)
        .eventTemplateVersionId("1")  // do not change
        .eventTypeId(eventType.value)
        .eventTypeVersionId(eventTypeVersion.value)
        .eventClientStartDtm(getLocalDateTime())
        .build()
}

fun buildClickstreamTriggerBlock(
    triggerLocation: TriggerLocation,
    triggerType: TriggerType,
    triggerObject: TriggerObject,
    triggerSource: TriggerSource,
): ClickstreamTrigger {
    return ClickstreamTrigger.Builder()
        .triggerLocationNm(triggerLocation.value)
        .triggerTypeNm(triggerType.value)
        .triggerObjectNm(triggerObject.value)
        .triggerSourceNm(triggerSource.value)
        .inputSelectorNm(CommonInputSelector.TOUCH.value)   // input source is always touch
        .build()
}

/**
 * topicTags defaults to an empty list, so the tag field is set to an empty list rather than left
 * unset.
 */
fun buildClickstreamSemantic(
    semanticEvent: SemanticEvent,
    topicTags: List<String> = listOf()
): Semantic {
    return Semantic.Builder()
        .semanticEventNm(semanticEvent.value)
        .topicTagTxt(topicTags)
        .build()
}

fun buildClickstreamUserInfo(
    zuid: String?,
    guid: String?
): UserInformation {
    return UserInformation.Builder()
        .zuid(zuid)
        .guid(guid)
        .build()
}

/**
 * Attaches a zero offset to the UTC wall-clock time so ISO_DATE_TIME prints it with a trailing Z.
 * Fractional seconds appear only when they are nonzero.
 */
private fun getLocalDateTime(
    time: LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)
): String {
    val offsetTime = OffsetDateTime.of(time, ZoneOffset.UTC)
    return offsetTime.format(DateTimeFormatter.ISO_DATE_TIME)
}
