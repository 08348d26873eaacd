/*
 * Describes the OmpAndroidInbox GraphQL operation to Apollo: its document and operation id, how
 * its variables are written to JSON, and how the response is read back. serializeVariables writes
 * appVersion, placementData and placements every time, and writes channel only when it is set.
 * ResponseAdapter reads the whole data object into maps through AnyAdapter and builds the Message
 * tree by hand. toJson writes the same keys and nesting back out. Resource card fields are parsed
 * only for treatments whose __typename is the resource card type.
 */
package com.galvedex.android.omp.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment
import com.galvedex.android.omp.zggraph.fragment.OmpComponentCTAFragment
import com.galvedex.android.webservices.queries.zggraph.type.PlacementData

/**
 * The onsite messages of the inbox placements: for each message its placement, experiment bucket
 * and test phase, event id and selected treatment, with the resource card the treatment selects.
 * The id is the SHA-256 of the document.
 */
data class OmpAndroidInboxQuery(
    val appVersion: String,
    val placementData: PlacementData,
    val placements: List<String>,
    val channel: Optional<String?> = Optional.Absent,
) : Query<OmpAndroidInboxQuery.Data> {

    /**
     * This id identifies exactly this OPERATION_DOCUMENT for persisted queries. Editing the
     * document without updating the id would make the two disagree.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * withDefaultValues is never read. The three required variables are always written, and
     * channel is written only when it is Present.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("appVersion").value(appVersion)
        writer.name("placementData")
        // PlacementData is first turned into a plain map so that AnyAdapter can write it as a JSON
        // object; see placementDataMap.
        AnyAdapter.toJson(writer, customScalarAdapters, placementDataMap(placementData))
        writer.name("placements")
        // Each placement name becomes one array element, in list order; an empty list writes [].
        writer.beginArray()
        placements.forEach { writer.value(it) }
        writer.endArray()
        val channelValue = channel
        // Absent leaves channel out of the JSON entirely. Present(null) writes an explicit null,
        // which the nullable $channel variable accepts.
        if (channelValue is Optional.Present) {
            writer.name("channel")
            val value = channelValue.value
            if (value == null) writer.nullValue() else writer.value(value)
        }
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    /**
     * The root is typed as the schema's Query type, named data as in any GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).build()

    data class Data(
        val onsiteMessage: OnsiteMessage?,
    ) : Query.Data

    /**
     * Both the list and its entries can be null. fromJson turns an entry that is not a JSON object
     * into null instead of failing.
     */
    data class OnsiteMessage(
        val messages: List<Message?>?,
    )

    /**
     * placementId, placementName, bucket and testPhase are read with hard casts, so a missing or
     * wrongly typed value fails the whole response. The other fields fall back to null.
     */
    data class Message(
        val placementId: Int,
        val placementName: String,
        val bucket: Bucket,
        val testPhase: TestPhase,
        val eventMetadata: EventMetadata?,
        val selectedTreatment: SelectedTreatment?,
        val typedSelectedTreatment: TypedSelectedTreatment?,
    )

    data class Bucket(
        val name: String,
    )

    data class TestPhase(
        val name: String,
    )

    data class EventMetadata(
        val ompBlock: OmpBlock?,
    )

    data class OmpBlock(
        val eventId: String?,
    )

    data class SelectedTreatment(
        val name: String?,
        val component: String?,
    )

    /**
     * inboxResourceCardFragment is set only when __typename equals RESOURCE_CARD_TYPE; any other
     * treatment keeps just its typename.
     */
    data class TypedSelectedTreatment(
        val __typename: String,
        val inboxResourceCardFragment: InboxResourceCardFragment?,
    )

    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // The unchecked cast assumes the root of data is a JSON object; AnyAdapter gives
            // nested objects as maps and arrays as lists.
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // as? turns a missing or non-object onsiteMessage into null instead of throwing.
            val onsiteMessage = data["onsiteMessage"] as? Map<*, *>
            return Data(
                onsiteMessage = onsiteMessage?.let {
                    OnsiteMessage(
                        messages = (it["messages"] as? List<*>)?.map { message ->
                            (message as? Map<*, *>)?.let(::messageOf)
                        }
                    )
                }
            )
        }

        /**
         * placementId is read through Number so that whatever numeric type AnyAdapter returns
         * converts with toInt. For example, 12.0 becomes 12, and 12.7 is truncated to 12.
         */
        private fun messageOf(map: Map<*, *>): Message = Message(
            placementId = (map["placementId"] as Number).toInt(),
            placementName = map["placementName"] as String,
            bucket = Bucket(name = (map["bucket"] as Map<*, *>)["name"] as String),
            testPhase = TestPhase(name = (map["testPhase"] as Map<*, *>)["name"] as String),
            eventMetadata = (map["eventMetadata"] as? Map<*, *>)?.let { metadata ->
                EventMetadata(
                    ompBlock = (metadata["ompBlock"] as? Map<*, *>)?.let { block ->
                        OmpBlock(eventId = block["eventId"] as? String)
                    }
                )
            },
            selectedTreatment = (map["selectedTreatment"] as? Map<*, *>)?.let { treatment ->
                SelectedTreatment(
                    name = treatment["name"] as? String,
                    component = treatment["component"] as? String,
                )
            },
            typedSelectedTreatment = (map["typedSelectedTreatment"] as? Map<*, *>)?.let { treatment ->
                val typename = treatment["__typename"] as String
                TypedSelectedTreatment(
                    __typename = typename,
                    // The fragment applies only to its own type condition.
                    inboxResourceCardFragment = if (typename == RESOURCE_CARD_TYPE) {
                        // The card's titleText, lastUpdated, cta and the cta's __typename are hard
                        // casts too, so a resource card missing any of them fails parsing.
                        inboxResourceCardOf(treatment)
                    } else {
                        null
                    },
                )
            },
        )

        /**
         * The fragment spreads flatten into the treatment object, so the card fields, and the CTA
         * fields inside cta, are read at those levels rather than under a fragment key.
         */
        private fun inboxResourceCardOf(map: Map<*, *>): InboxResourceCardFragment {
            val cta = map["cta"] as Map<*, *>
            return InboxResourceCardFragment(
                titleText = map["titleText"] as String,
                imgUrl = map["imgUrl"] as? String,
                lastUpdated = map["lastUpdated"] as String,
                readingTime = map["readingTime"] as? String,
                cta = InboxResourceCardFragment.Cta(
                    __typename = cta["__typename"] as String,
                    ompComponentCTAFragment = OmpComponentCTAFragment(
                        primaryCTAText = cta["primaryCTAText"] as? String,
                        primaryCTAUrl = cta["primaryCTAUrl"] as? String,
                    ),
                ),
            )
        }

        /**
         * Mirrors the keys and nesting that fromJson reads, with placementId written as an Int.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                mapOf(
                    "onsiteMessage" to value.onsiteMessage?.let { onsiteMessage ->
                        mapOf("messages" to onsiteMessage.messages?.map { it?.let(::messageMap) })
                    }
                )
            )
        }

        /**
         * Null optional blocks are written as explicit nulls rather than left out; messageOf
         * treats both cases alike through as?.
         */
        private fun messageMap(message: Message): Map<String, Any?> = mapOf(
            "placementId" to message.placementId,
            "placementName" to message.placementName,
            "bucket" to mapOf("name" to message.bucket.name),
            "testPhase" to mapOf("name" to message.testPhase.name),
            "eventMetadata" to message.eventMetadata?.let { metadata ->
                mapOf("ompBlock" to metadata.ompBlock?.let { mapOf("eventId" to it.eventId) })
            },
            "selectedTreatment" to message.selectedTreatment?.let {
                mapOf("name" to it.name, "component" to it.component)
            },
            "typedSelectedTreatment" to message.typedSelectedTreatment?.let { treatment ->
                val card = treatment.inboxResourceCardFragment
                // Card fields are merged into the treatment map at the same level as __typename,
                // which is the flattened shape inboxResourceCardOf reads. A treatment without a
                // card writes only __typename.
                mapOf("__typename" to treatment.__typename) + (card?.let {
                    mapOf(
                        "titleText" to it.titleText,
                        "imgUrl" to it.imgUrl,
                        "lastUpdated" to it.lastUpdated,
                        "readingTime" to it.readingTime,
                        "cta" to mapOf(
                            "__typename" to it.cta.__typename,
                            "primaryCTAText" to it.cta.ompComponentCTAFragment.primaryCTAText,
                            "primaryCTAUrl" to it.cta.ompComponentCTAFragment.primaryCTAUrl,
                        ),
                    )
                } ?: emptyMap())
            },
        )
    }

    companion object {
        const val OPERATION_NAME: String = "OmpAndroidInbox"

        const val OPERATION_ID: String = "571e1faf988211ff0b337ab9ac3e744d75615e0b6c094255ed3ad11e8be51b30"

        /**
         * Compared with each treatment's __typename; any other typename gets a null card.
         */
        private const val RESOURCE_CARD_TYPE: String = "AndroidResourceCardV0"

        /**
         * The query text, followed by the two fragment definitions its spreads need, joined with
         * spaces. The $-variable names must match the names serializeVariables writes. placements
         * is passed as the placementNames argument and channel as the platform argument.
         */
        val OPERATION_DOCUMENT: String =
            "query OmpAndroidInbox(\$appVersion: String!, \$placementData: PlacementData, \$placements: [String!]!, \$channel: String) { onsiteMessage(appVersion: \$appVersion, placementData: \$placementData, placementNames: \$placements, platform: \$channel) { messages { placementId placementName bucket { name } testPhase { name } eventMetadata { ompBlock { eventId } } selectedTreatment { name component } typedSelectedTreatment { __typename ...InboxResourceCardFragment } } } } " +
                InboxResourceCardFragment.FRAGMENT_DEFINITION + " " + OmpComponentCTAFragment.FRAGMENT_DEFINITION

        /**
         * The input object as the schema names its fields; an absent supportedComponents is left
         * out.
         */
        private fun placementDataMap(placementData: PlacementData): Map<String, Any?> {
            val supported = placementData.supportedComponents
            // An Absent supportedComponents yields an empty map, so placementData is written as {}
            // rather than null.
            return if (supported is Optional.Present) {
                // Present(null) writes supportedComponents as null. Otherwise each component
                // becomes one object holding its cardType and the raw values of its own
                // supportedComponents; for example, a component with two entries gives an array of
                // two strings.
                mapOf(
                    "supportedComponents" to supported.value?.map { component ->
                        mapOf(
                            "cardType" to component.cardType,
                            "supportedComponents" to component.supportedComponents.map { it.rawValue },
                        )
                    }
                )
            } else {
                emptyMap()
            }
        }
    }
}
