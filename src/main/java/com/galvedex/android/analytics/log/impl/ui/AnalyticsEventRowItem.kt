/*
 * Shows one logged clickstream event as a list row: a clickable header with the event type id and
 * timestamp, a divider, and a detail card that expands and collapses. AnalyticsEventRowItem owns
 * the expanded flag and passes a toggle callback down to AnalyticsEventRowItemHeader. When the
 * flag is set, AnalyticsEventRowItemCard lays out the envelope, trigger, semantics and optional
 * JSON fields. The card keeps its own saveable flag for whether the JSON text is shown in full.
 */
package com.galvedex.android.analytics.log.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.analytics.log.ClickstreamLogEvent
import com.galvedex.android.analytics.log.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText

/**
 * Row item on events logged tab for analytics log screen.
 *
 * @param event event details to display
 * @param expandByDefault true will default action on item to expanded, false (default) will be collapsed
 */
@Composable
fun AnalyticsEventRowItem(event: ClickstreamLogEvent, expandByDefault: Boolean = false) {
    // The flag is saved across recreation. expandByDefault is read only when it is first
    // remembered, so a later change to that argument does not reset a row the user has already
    // toggled.
    val isExpanded = rememberSaveable { mutableStateOf(expandByDefault) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each click flips the flag, so clicking an open row closes it.
        AnalyticsEventRowItemHeader(
            event.envelopeEventTypeId,
            event.humanReadableTimestamp,
            onClick = { isExpanded.value = !isExpanded.value }
        )
        // The divider sits outside the animated block, so it also shows under collapsed rows.
        HorizontalLineDivider()
        // The card grows from height 0 and shrinks back to 0. Once the exit animation ends, the
        // card leaves composition, so its saved JSON flag starts again as false the next time the
        // row opens.
        AnimatedVisibility(
            visible = isExpanded.value,
            enter = expandVertically(initialHeight = { 0 }),
            exit = shrinkVertically(targetHeight = { 0 })
        ) {
            AnalyticsEventRowItemCard(event)
        }
    }
}

@Composable
private fun AnalyticsEventRowItemHeader(
    eventId: String,
    timeStamp: String,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the click target also covers the vertical padding.
    Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(vertical = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), the id text takes all the width the timestamp does not need. This keeps
        // the timestamp at the row's end and makes a long id wrap instead of pushing the timestamp
        // out.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The event type id is put into a localized format string.
            Text(
                text = stringResource(R.string.analytics_log_screen_event_id_text, eventId),
                modifier = Modifier.weight(1f),
                style = Constellation.textStyle.bodyBold,
            )

            Text(
                text = timeStamp,
                style = Constellation.textStyle.bodyXS,
            )
        }
    }

}

@Composable
private fun AnalyticsEventRowItemCard(event: ClickstreamLogEvent) {
    // This flag is separate from the row's expanded flag and only drives ShowHideText.
    val isJsonExpanded = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //envelope block
        Text(
            text = stringResource(R.string.analytics_log_screen_envelope_block_title),
            style = Constellation.textStyle.bodySmallBold,
        )
        // Each field is formatted through its own string resource with one argument, the raw event
        // value.
        Text(
            text = stringResource(R.string.analytics_log_screen_event_type_id_text, event.envelopeEventTypeId),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = stringResource(R.string.analytics_log_screen_event_type_version_id_text, event.envelopeEventTypeVersionId),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = stringResource(R.string.analytics_log_screen_template_id_text, event.envelopeTemplateId),
            style = Constellation.textStyle.bodySmall,
        )
        // Bottom padding on the last line of each block separates it from the next block title.
        Text(
            text = stringResource(R.string.analytics_log_screen_template_version_id_text, event.envelopeTemplateVersionId),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodySmall,
        )
        //trigger block
        Text(
            text = stringResource(R.string.analytics_log_screen_trigger_block_title),
            style = Constellation.textStyle.bodySmallBold,
        )
        // The trigger block follows the same layout as the envelope block: a bold title, small
        // lines, and padding after the last line.
        Text(
            text = stringResource(R.string.analytics_log_screen_type_text, event.triggerType),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = stringResource(R.string.analytics_log_screen_location_text, event.triggerLocation),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = stringResource(R.string.analytics_log_screen_source_text, event.triggerSource),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = stringResource(R.string.analytics_log_screen_object_text, event.triggerObject),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodySmall,
        )
        //semantics block
        Text(
            text = stringResource(R.string.analytics_log_screen_semantic_block_title),
            style = Constellation.textStyle.bodySmallBold,
        )
        // The semantics block shows the semantic event name and topic tags.
        Text(
            text = stringResource(R.string.analytics_log_screen_event_name_text, event.semanticEvent),
            style = Constellation.textStyle.bodySmall,
        )
        // topicTags is passed to the format string as it stands.
        Text(
            text = stringResource(R.string.analytics_log_screen_topic_tags_text, event.topicTags),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodySmall,
        )
        //json block (hide if blank)
        if (event.jsonBlob.isNotBlank()) {
            // The title and the text are both skipped when jsonBlob is empty or only whitespace,
            // so no bare JSON heading appears.
            Text(
                text = stringResource(R.string.analytics_log_screen_json_block_title),
                style = Constellation.textStyle.bodySmallBold,
            )
            // ShowHideText is driven entirely from this card's flag. Its callbacks only write the
            // flag, and maxLines = 1 sets how much of the blob shows while contracted.
            ShowHideText(
                event.jsonBlob,
                isJsonExpanded.value,
                onExpanded = { isJsonExpanded.value = true },
                onContracted = { isJsonExpanded.value = false },
                maxLines = 1,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }

}
