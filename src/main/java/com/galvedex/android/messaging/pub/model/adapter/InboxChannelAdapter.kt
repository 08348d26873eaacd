/*
 * Decodes an inbox channel event object into the InboxChannelMessage subtype named by its
 * eventType field. A peeked copy of the reader first scans the whole object for eventType, so that
 * field may come before or after data. The real reader then walks the same fields and passes the
 * data value to the matching injected adapter. Encoding writes nothing.
 */
package com.galvedex.android.messaging.pub.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.galvedex.android.messaging.pub.model.InboxChannelEventType
import com.galvedex.android.messaging.pub.model.InboxChannelMessage

internal object InboxChannelAdapter {

    @FromJson
    fun fromJson(
        reader: JsonReader,
        newStandardMessageAdapter: JsonAdapter<InboxChannelMessage.NewStandardMessage>,
        newConversationAdapter: JsonAdapter<InboxChannelMessage.NewConversation>,
        readConversationAdapter: JsonAdapter<InboxChannelMessage.ReadConversation>,
        newSystemConfirmationAdapter: JsonAdapter<InboxChannelMessage.NewSystemConfirmation>
    ): InboxChannelMessage? {
        // Stays UNKNOWN when there is no eventType field; a repeated one keeps the last value.
        var eventType: InboxChannelEventType = InboxChannelEventType.UNKNOWN
        var message: InboxChannelMessage? = null

        reader.beginObject()
        // Reading the peek copy consumes nothing from reader, which still sees every field in the
        // loop below.
        val eventTypePeekJsonReader = reader.peekJson()
        while (eventTypePeekJsonReader.hasNext()) {
            when (eventTypePeekJsonReader.selectName(JsonReader.Options.of("eventType"))) {
                0 -> {
                    eventType = eventTypePeekJsonReader
                        .nextString()
                        .let {
                            try {
                                // Unrecognised names fall back to UNKNOWN, so the error surfaces
                                // only once data is reached.
                                InboxChannelEventType.valueOf(it)
                            } catch (e: IllegalArgumentException) {
                                InboxChannelEventType.UNKNOWN
                            }
                        }
                }

                else -> {
                    eventTypePeekJsonReader.skipName()
                    eventTypePeekJsonReader.skipValue()
                }
            }
        }

        while (reader.hasNext()) {
            when (reader.selectName(JsonReader.Options.of("data"))) {
                0 -> message = when (eventType) {
                    // An unknown type with data present aborts rather than guessing a subtype.
                    InboxChannelEventType.UNKNOWN -> throw JsonDataException("Unknown eventType!")
                    InboxChannelEventType.NEW_STANDARD_MESSAGE -> newStandardMessageAdapter.fromJson(reader)
                    InboxChannelEventType.NEW_CONVERSATION -> newConversationAdapter.fromJson(reader)
                    InboxChannelEventType.NEW_SYSTEM_CONFIRMATION -> newSystemConfirmationAdapter.fromJson(reader)
                    InboxChannelEventType.READ_CONVERSATION -> readConversationAdapter.fromJson(reader)
                }

                else -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()

        // A missing data field throws as well, so this never returns null despite the nullable
        // type.
        return message ?: throw JsonDataException("Null data")
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: InboxChannelMessage?) {
        // Intentionally a no-op.
    }
}
