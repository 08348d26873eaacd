/*
 * Reads and writes the JSON for a ZHLUniversalLeadFormFragment. The top adapter collects eight
 * keys: three are kept as free-form JSON values, and three nested objects go to their own
 * adapters. Each nested adapter (TypedUISchema, NavigationAnalyticsEvents, NavigationClickstream)
 * reads its object twice. It first takes __typename, then rewinds and reads the object again
 * through a shared fragment adapter, such as the UI-schema and click-stream adapters. Only formId
 * and requiresAuthBeforeSubmit must be present; the other keys default to null. toJson emits every
 * key in list order and writes each nested fragment flat beside its __typename.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ZHLUniversalLeadFormFragmentImpl_ResponseAdapter {

    object ZHLUniversalLeadFormFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment> {
        /**
         * The when branches below match indices 0..7 to these keys by position, so this list and
         * the branches must be edited together.
         */
        private val RESPONSE_NAMES: List<String> = listOf("defaultFormData", "formId", "jsonSchema", "requiresAuthBeforeSubmit", "typedUISchema", "uiSchema", "navigationAnalyticsEvents", "navigationClickstream")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment {
            // defaultFormData, jsonSchema and uiSchema are read with NullableAnyAdapter and kept
            // as untyped Any?. A JSON object or array stays as generic maps and lists, and this
            // adapter checks nothing inside it.
            var _defaultFormData: Any? = null
            var _formId: com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId? = null
            var _jsonSchema: Any? = null
            var _requiresAuthBeforeSubmit: Boolean? = null
            var _typedUISchema: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.TypedUISchema? = null
            var _uiSchema: Any? = null
            var _navigationAnalyticsEvents: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationAnalyticsEvents? = null
            var _navigationClickstream: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationClickstream? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultFormData = com.apollographql.apollo.api.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // formId has no nullable wrapper, so a JSON null here is not accepted as a
                    // missing value. The stage-id adapter decides how the value is converted.
                    1 -> _formId = com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLUniversalLeadFormStageId_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _jsonSchema = com.apollographql.apollo.api.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter is not nullable, so a JSON null for requiresAuthBeforeSubmit
                    // fails here instead of becoming false.
                    3 -> _requiresAuthBeforeSubmit = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The three nested objects go through obj(true) so their adapters can rewind.
                    // nullable() maps a JSON null to null without calling those adapters.
                    4 -> _typedUISchema = TypedUISchema.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _uiSchema = com.apollographql.apollo.api.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _navigationAnalyticsEvents = NavigationAnalyticsEvents.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _navigationClickstream = NavigationClickstream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only formId and requiresAuthBeforeSubmit go through missingField, which throws when
            // the key never appeared. Example: a response holding only those two keys yields a
            // fragment whose other six properties are null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment(
                defaultFormData = _defaultFormData,
                formId = _formId ?: missingField(reader, "formId"),
                jsonSchema = _jsonSchema,
                requiresAuthBeforeSubmit = _requiresAuthBeforeSubmit ?: missingField(reader, "requiresAuthBeforeSubmit"),
                typedUISchema = _typedUISchema,
                uiSchema = _uiSchema,
                navigationAnalyticsEvents = _navigationAnalyticsEvents,
                navigationClickstream = _navigationClickstream
            )
        }

        /**
         * Writes all eight keys in the same order as RESPONSE_NAMES, writing null values
         * explicitly. No beginObject or endObject call is made here, so the surrounding object
         * belongs to the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment) {
            writer.name("defaultFormData")
            com.apollographql.apollo.api.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.defaultFormData)
            writer.name("formId")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLUniversalLeadFormStageId_ResponseAdapter.toJson(writer, customScalarAdapters, value.formId)
            writer.name("jsonSchema")
            com.apollographql.apollo.api.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.jsonSchema)
            writer.name("requiresAuthBeforeSubmit")
            com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresAuthBeforeSubmit)
            writer.name("typedUISchema")
            // A null typedUISchema is written as JSON null. Otherwise the nested object carries
            // __typename followed by the schema fragment's keys.
            TypedUISchema.obj(true).nullable().toJson(writer, customScalarAdapters, value.typedUISchema)
            writer.name("uiSchema")
            com.apollographql.apollo.api.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.uiSchema)
            writer.name("navigationAnalyticsEvents")
            NavigationAnalyticsEvents.obj(true).nullable().toJson(writer, customScalarAdapters, value.navigationAnalyticsEvents)
            writer.name("navigationClickstream")
            NavigationClickstream.obj(true).nullable().toJson(writer, customScalarAdapters, value.navigationClickstream)
        }
    }

    /**
     * Handles the typedUISchema object. __typename is read first, then the same object is read
     * again as a ZHLUniversalLeadFormUISchemaFragment.
     */
    object TypedUISchema : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.TypedUISchema> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.TypedUISchema {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A typedUISchema object lacking __typename throws an IllegalStateException, even if
            // every schema key is present.
            check(__typename != null) {
                "__typename was not found"
            }

            // The __typename scan has already advanced through the object. Rewinding lets the
            // schema adapter see id, fields and the other keys from the start; this only works on
            // the buffered reader that obj(true) supplies.
            reader.rewind()
            val _zHLUniversalLeadFormUISchemaFragment = ZHLUniversalLeadFormUISchemaFragmentImpl_ResponseAdapter.ZHLUniversalLeadFormUISchemaFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.TypedUISchema(
                __typename = __typename,
                zHLUniversalLeadFormUISchemaFragment = _zHLUniversalLeadFormUISchemaFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.TypedUISchema) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The schema fragment's keys (id, analyticsEvents, fields and the rest) go into the
            // same object right after __typename. The written JSON therefore has the flat shape
            // that fromJson expects.
            ZHLUniversalLeadFormUISchemaFragmentImpl_ResponseAdapter.ZHLUniversalLeadFormUISchemaFragment.toJson(writer, customScalarAdapters, value.zHLUniversalLeadFormUISchemaFragment)
        }
    }

    /**
     * Same two-pass pattern for navigationAnalyticsEvents, with the second read delegated to the
     * NavigationAnalyticsEventsFragment adapter.
     */
    object NavigationAnalyticsEvents : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationAnalyticsEvents> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationAnalyticsEvents {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(__typename != null) {
                "__typename was not found"
            }

            reader.rewind()
            // Runs on the rewound reader, so that adapter sees every key of this object,
            // __typename included.
            val _navigationAnalyticsEventsFragment = NavigationAnalyticsEventsFragmentImpl_ResponseAdapter.NavigationAnalyticsEventsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationAnalyticsEvents(
                __typename = __typename,
                navigationAnalyticsEventsFragment = _navigationAnalyticsEventsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationAnalyticsEvents) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            NavigationAnalyticsEventsFragmentImpl_ResponseAdapter.NavigationAnalyticsEventsFragment.toJson(writer, customScalarAdapters, value.navigationAnalyticsEventsFragment)
        }
    }

    /**
     * Same two-pass pattern for navigationClickstream, backed by the click-stream adapter.
     */
    object NavigationClickstream : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationClickstream> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationClickstream {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(__typename != null) {
                "__typename was not found"
            }

            reader.rewind()
            // The click-stream adapter reads close, back and next from this same object and fails
            // on none of them being absent. Example: {"__typename":"T"} gives a fragment whose
            // three buttons are all null.
            val _navigationClickStreamFragment = NavigationClickStreamFragmentImpl_ResponseAdapter.NavigationClickStreamFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationClickstream(
                __typename = __typename,
                navigationClickStreamFragment = _navigationClickStreamFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment.NavigationClickstream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes close, back and next directly after __typename, inside the object the
            // obj(true) wrapper opened.
            NavigationClickStreamFragmentImpl_ResponseAdapter.NavigationClickStreamFragment.toJson(writer, customScalarAdapters, value.navigationClickStreamFragment)
        }
    }
}
