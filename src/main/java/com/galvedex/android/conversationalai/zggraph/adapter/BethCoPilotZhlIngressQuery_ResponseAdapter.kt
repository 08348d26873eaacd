/*
 * Converts between JSON and BethCoPilotZhlIngressQuery's model classes, with one adapter object
 * for each nested class. Each fromJson loops on selectName and stores the fields it meets in
 * nullable locals until selectName gives an index outside its name list. It then builds the class,
 * calling missingField, which throws, for any required field still null. The union field is read
 * in two passes over a buffered object: first its __typename, then, after a rewind, its fragment's
 * fields. toJson writes the field names in the order the lists give them.
 */
package com.galvedex.android.conversationalai.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.conversationalai.zggraph.BethCoPilotZhlIngressQuery

object BethCoPilotZhlIngressQuery_ResponseAdapter {
    object Data : Adapter<BethCoPilotZhlIngressQuery.Data> {
        /**
         * selectName returns positions in this list, so the when branches below must follow its
         * order.
         */
        private val RESPONSE_NAMES = listOf("convAIIsEnabled", "convAIWebviewUrl", "convAIContextualizedPrompts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BethCoPilotZhlIngressQuery.Data {
            var _convAIIsEnabled: Boolean? = null
            var _convAIWebviewUrl: String? = null
            var _convAIContextualizedPrompts: BethCoPilotZhlIngressQuery.ConvAIContextualizedPrompts? = null
            // Fields may arrive in any order; if a name appears twice, the value read last is the
            // one kept.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _convAIIsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _convAIWebviewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered, because the union adapter rewinds to read its fragment.
                    2 -> _convAIContextualizedPrompts = ConvAIContextualizedPrompts.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A required field that never appears, such as convAIWebviewUrl, ends in missingField,
            // and no Data is built.
            return BethCoPilotZhlIngressQuery.Data(
                convAIIsEnabled = _convAIIsEnabled ?: missingField(reader, "convAIIsEnabled"),
                convAIWebviewUrl = _convAIWebviewUrl ?: missingField(reader, "convAIWebviewUrl"),
                convAIContextualizedPrompts = _convAIContextualizedPrompts ?: missingField(reader, "convAIContextualizedPrompts")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BethCoPilotZhlIngressQuery.Data) {
            writer.name("convAIIsEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.convAIIsEnabled)
            writer.name("convAIWebviewUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.convAIWebviewUrl)
            writer.name("convAIContextualizedPrompts")
            // The union adapter writes names only; obj supplies the braces around the object.
            ConvAIContextualizedPrompts.obj(true).toJson(writer, customScalarAdapters, value.convAIContextualizedPrompts)
        }
    }

    object ConvAIContextualizedPrompts : Adapter<BethCoPilotZhlIngressQuery.ConvAIContextualizedPrompts> {
        /**
         * Only __typename is picked out on the first pass; the fragment check then decides what
         * else is read.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BethCoPilotZhlIngressQuery.ConvAIContextualizedPrompts {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename no fragment can be chosen, so check throws IllegalStateException
            // here.
            check(_typename != null) {
                "__typename was not found"
            }

            var onConvAIContextualizedPrompts: BethCoPilotZhlIngressQuery.OnConvAIContextualizedPrompts? = null
            // Example: a __typename of ConvAIContextualizedPrompts matches, and prompts are read;
            // any other member of the union leaves onConvAIContextualizedPrompts null. This query
            // declares no variables, so only the type name decides.
            if (possibleTypes("ConvAIContextualizedPrompts").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind goes back to the start of this object. That works only because the Data
                // adapter reads it through obj(true), and the fragment adapter then walks the same
                // object again for prompts.
                reader.rewind()
                onConvAIContextualizedPrompts = OnConvAIContextualizedPrompts.fromJson(reader, customScalarAdapters)
            }

            return BethCoPilotZhlIngressQuery.ConvAIContextualizedPrompts(
                __typename = _typename,
                onConvAIContextualizedPrompts = onConvAIContextualizedPrompts
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BethCoPilotZhlIngressQuery.ConvAIContextualizedPrompts) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // With no fragment, only __typename is written, so a non-matching member of the union
            // round-trips without prompts.
            if (value.onConvAIContextualizedPrompts != null) {
                OnConvAIContextualizedPrompts.toJson(writer, customScalarAdapters, value.onConvAIContextualizedPrompts)
            }
        }
    }

    object OnConvAIContextualizedPrompts : Adapter<BethCoPilotZhlIngressQuery.OnConvAIContextualizedPrompts> {
        private val RESPONSE_NAMES = listOf("prompts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BethCoPilotZhlIngressQuery.OnConvAIContextualizedPrompts {
            var _prompts: List<BethCoPilotZhlIngressQuery.Prompt>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array, and obj() reads each element as an object, so
                    // prompts keeps the response's element order.
                    0 -> _prompts = Prompt.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing prompts field throws through missingField; an empty array gives an empty
            // list.
            return BethCoPilotZhlIngressQuery.OnConvAIContextualizedPrompts(
                prompts = _prompts ?: missingField(reader, "prompts")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BethCoPilotZhlIngressQuery.OnConvAIContextualizedPrompts) {
            writer.name("prompts")
            // Writes each prompt as its own object inside one array, the reverse of the reading
            // side.
            Prompt.obj().list().toJson(writer, customScalarAdapters, value.prompts)
        }
    }

    object Prompt : Adapter<BethCoPilotZhlIngressQuery.Prompt> {
        private val RESPONSE_NAMES = listOf("text", "webviewUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BethCoPilotZhlIngressQuery.Prompt {
            var _text: String? = null
            var _webviewUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _webviewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both strings are required; a prompt lacking either throws, and the whole response
            // fails to decode.
            return BethCoPilotZhlIngressQuery.Prompt(
                text = _text ?: missingField(reader, "text"),
                webviewUrl = _webviewUrl ?: missingField(reader, "webviewUrl")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BethCoPilotZhlIngressQuery.Prompt) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("webviewUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.webviewUrl)
        }
    }
}
