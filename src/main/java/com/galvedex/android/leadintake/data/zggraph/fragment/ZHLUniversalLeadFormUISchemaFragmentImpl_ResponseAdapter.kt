/*
 * Converts the UI schema of a lead form, ZHLUniversalLeadFormUISchemaFragment, between JSON and
 * Kotlin. The top adapter reads an id, an optional list of analytics events, a required list of
 * fields, an optional key order and three optional nested objects. Each element of fields is read
 * by the Field adapter, which has its own optional settings and nested objects. Every nested
 * object except AnalyticsEvent is read in two passes: __typename first, then a rewind and a second
 * read by a shared fragment adapter. Several adapters share the same fragment adapter:
 * ErrorMessage and ErrorMessage1, TopSlot and BottomSlot, and UiTopSlot and UiBottomSlot. Within
 * each pair, they differ only in the Kotlin type they build.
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

object ZHLUniversalLeadFormUISchemaFragmentImpl_ResponseAdapter {

    object ZHLUniversalLeadFormUISchemaFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment> {
        /**
         * selectName returns a position in this list, and the when below maps 0..6 back to these
         * keys, so the two must change together.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "analyticsEvents", "fields", "order", "uiTopSlot", "uiBottomSlot", "errorMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment {
            var _id: String? = null
            // analyticsEvents and order may end up null, but fields is non-null in the built
            // value. An absent fields key therefore ends in missingField below.
            var _analyticsEvents: List<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.AnalyticsEvent>? = null
            var _fields: List<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.Field>? = null
            var _order: List<String>? = null
            var _uiTopSlot: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiTopSlot? = null
            var _uiBottomSlot: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiBottomSlot? = null
            var _errorMessage: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage1? = null
            // Keys may arrive in any order. The loop stops when selectName finds no more listed
            // keys, and a repeated key keeps the last value read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without buffering is enough because AnalyticsEvent reads only id and
                    // never rewinds. list() reads the array element by element, and nullable()
                    // lets the whole array be JSON null. The elements themselves have no nullable
                    // wrapper.
                    1 -> _analyticsEvents = AnalyticsEvent.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // fields has no nullable() wrapper, so the array must be present and non-null.
                    // Each element object is buffered by obj(true) and read by the Field adapter.
                    2 -> _fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
                    // order is a nullable list of non-null strings. It is kept as sent and not
                    // compared with the ids in fields.
                    3 -> _order = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _uiTopSlot = UiTopSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _uiBottomSlot = UiBottomSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The schema-level error object uses ErrorMessage1. ErrorMessage is the
                    // per-field one read inside Field.
                    6 -> _errorMessage = ErrorMessage1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and fields are the required keys, and missingField throws when either never
            // appeared. An empty fields array is accepted. Example: {"id":"s1","fields":[]} builds
            // a schema with no fields and every other property null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment(
                id = _id ?: missingField(reader, "id"),
                analyticsEvents = _analyticsEvents,
                fields = _fields ?: missingField(reader, "fields"),
                order = _order,
                uiTopSlot = _uiTopSlot,
                uiBottomSlot = _uiBottomSlot,
                errorMessage = _errorMessage
            )
        }

        /**
         * Mirrors fromJson key for key. The object itself is opened by the caller, which lets
         * TypedUISchema write __typename into it first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("analyticsEvents")
            // Must use the same obj() wrapping as fromJson, so the written events read back with
            // identical settings.
            AnalyticsEvent.obj().list().nullable().toJson(writer, customScalarAdapters, value.analyticsEvents)
            writer.name("fields")
            // The property is non-null, so an array is always written here, even an empty one;
            // each element becomes its own JSON object.
            Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
            writer.name("order")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.order)
            writer.name("uiTopSlot")
            UiTopSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.uiTopSlot)
            writer.name("uiBottomSlot")
            UiBottomSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.uiBottomSlot)
            writer.name("errorMessage")
            ErrorMessage1.obj(true).nullable().toJson(writer, customScalarAdapters, value.errorMessage)
        }
    }

    /**
     * Reads one element of analyticsEvents: a flat object whose only kept key is id.
     */
    object AnalyticsEvent : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.AnalyticsEvent> {
        private val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.AnalyticsEvent {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An element without id throws through missingField instead of producing an event with
            // no id. Other keys in the element are not kept.
            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.AnalyticsEvent(
                id = _id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.AnalyticsEvent) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Reads one element of fields. Only id is required, and all other values are optional and
     * nullable.
     */
    object Field : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.Field> {
        /**
         * The nine keys are matched by index 0..8 in the when below, in this exact order.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "widgetType", "title", "help", "readonly", "errorMessage", "uiOptions", "topSlot", "bottomSlot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.Field {
            var _id: String? = null
            var _widgetType: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType? = null
            var _title: String? = null
            var _help: String? = null
            var _readonly: Boolean? = null
            var _errorMessage: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage? = null
            var _uiOptions: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiOptions? = null
            var _topSlot: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.TopSlot? = null
            var _bottomSlot: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.BottomSlot? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // widgetType is optional. nullable() maps a JSON null to null before
                    // BoltronUIWidgetType_ResponseAdapter is called.
                    1 -> _widgetType = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIWidgetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _help = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // readonly keeps three states: true, false, or null when the key is JSON null
                    // or absent.
                    4 -> _readonly = com.apollographql.apollo.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The four nested objects below are buffered by obj(true) so each adapter can
                    // rewind. A JSON null skips the adapter and yields null.
                    5 -> _errorMessage = ErrorMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _uiOptions = UiOptions.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _topSlot = TopSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _bottomSlot = BottomSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id can fail here. Example: {"id":"email"} gives a Field whose widgetType,
            // title, help, readonly and four nested objects are all null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.Field(
                id = _id ?: missingField(reader, "id"),
                widgetType = _widgetType,
                title = _title,
                help = _help,
                readonly = _readonly,
                errorMessage = _errorMessage,
                uiOptions = _uiOptions,
                topSlot = _topSlot,
                bottomSlot = _bottomSlot
            )
        }

        /**
         * Writes the nine keys in list order and writes null explicitly, so every serialized field
         * shows every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.Field) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("widgetType")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIWidgetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.widgetType)
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("help")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.help)
            writer.name("readonly")
            com.apollographql.apollo.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readonly)
            writer.name("errorMessage")
            ErrorMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.errorMessage)
            writer.name("uiOptions")
            UiOptions.obj(true).nullable().toJson(writer, customScalarAdapters, value.uiOptions)
            writer.name("topSlot")
            TopSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.topSlot)
            writer.name("bottomSlot")
            BottomSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.bottomSlot)
        }
    }

    /**
     * Reads a field's errorMessage object. ErrorMessage1 below reads the schema-level one the same
     * way.
     */
    object ErrorMessage : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A field error object without __typename throws an IllegalStateException before the
            // error-message fragment is read.
            check(__typename != null) {
                "__typename was not found"
            }

            // Returns to the object's start so the error-message fragment adapter sees all of its
            // keys, including any the first pass passed over.
            reader.rewind()
            val _boltronUIErrorMessageFragment = BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage(
                __typename = __typename,
                boltronUIErrorMessageFragment = _boltronUIErrorMessageFragment
            )
        }

        /**
         * __typename is written first, and the error-message fragment then adds its own keys to
         * the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.toJson(writer, customScalarAdapters, value.boltronUIErrorMessageFragment)
        }
    }

    /**
     * Reads a field's uiOptions object with the same two-pass pattern, backed by the
     * BoltronUIOptionsFragment adapter.
     */
    object UiOptions : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiOptions> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiOptions {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A uiOptions object lacking __typename stops the whole field, and so the whole
            // schema, with an IllegalStateException.
            check(__typename != null) {
                "__typename was not found"
            }

            // The rewind relies on the buffering that obj(true) supplies in the Field adapter's
            // uiOptions branch.
            reader.rewind()
            val _boltronUIOptionsFragment = BoltronUIOptionsFragmentImpl_ResponseAdapter.BoltronUIOptionsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiOptions(
                __typename = __typename,
                boltronUIOptionsFragment = _boltronUIOptionsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiOptions) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The options fragment's keys are written flat beside __typename, giving the shape
            // this object's fromJson reads.
            BoltronUIOptionsFragmentImpl_ResponseAdapter.BoltronUIOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUIOptionsFragment)
        }
    }

    /**
     * Reads a field's topSlot through the LeadIntakeBoltronUISlotFragment adapter. The
     * schema-level UiTopSlot and UiBottomSlot use BoltronUISlotRootFragment instead.
     */
    object TopSlot : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.TopSlot> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.TopSlot {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A topSlot object lacking __typename fails here with an IllegalStateException.
            check(__typename != null) {
                "__typename was not found"
            }

            // The first pass has already advanced through the object, so the slot adapter is
            // handed a reader reset to the start.
            reader.rewind()
            val _leadIntakeBoltronUISlotFragment = LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter.LeadIntakeBoltronUISlotFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.TopSlot(
                __typename = __typename,
                leadIntakeBoltronUISlotFragment = _leadIntakeBoltronUISlotFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.TopSlot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter.LeadIntakeBoltronUISlotFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUISlotFragment)
        }
    }

    /**
     * Same as TopSlot, for a field's bottomSlot, using the same slot fragment adapter.
     */
    object BottomSlot : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.BottomSlot> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.BottomSlot {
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
            // Runs on the rewound reader, so the slot adapter reads this object from its first
            // key.
            val _leadIntakeBoltronUISlotFragment = LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter.LeadIntakeBoltronUISlotFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.BottomSlot(
                __typename = __typename,
                leadIntakeBoltronUISlotFragment = _leadIntakeBoltronUISlotFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.BottomSlot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            LeadIntakeBoltronUISlotFragmentImpl_ResponseAdapter.LeadIntakeBoltronUISlotFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUISlotFragment)
        }
    }

    /**
     * Reads the schema-level uiTopSlot. The two-pass read is the same, but the second pass goes
     * through BoltronUISlotRootFragment rather than the per-field slot adapter.
     */
    object UiTopSlot : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiTopSlot> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiTopSlot {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A uiTopSlot object lacking __typename fails here and aborts the schema read.
            check(__typename != null) {
                "__typename was not found"
            }

            reader.rewind()
            // Reads this object a second time after the rewind above. The first pass kept only
            // __typename.
            val _boltronUISlotRootFragment = BoltronUISlotRootFragmentImpl_ResponseAdapter.BoltronUISlotRootFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiTopSlot(
                __typename = __typename,
                boltronUISlotRootFragment = _boltronUISlotRootFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiTopSlot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUISlotRootFragmentImpl_ResponseAdapter.BoltronUISlotRootFragment.toJson(writer, customScalarAdapters, value.boltronUISlotRootFragment)
        }
    }

    /**
     * Same as UiTopSlot, for the schema-level uiBottomSlot.
     */
    object UiBottomSlot : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiBottomSlot> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiBottomSlot {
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
            val _boltronUISlotRootFragment = BoltronUISlotRootFragmentImpl_ResponseAdapter.BoltronUISlotRootFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiBottomSlot(
                __typename = __typename,
                boltronUISlotRootFragment = _boltronUISlotRootFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.UiBottomSlot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUISlotRootFragmentImpl_ResponseAdapter.BoltronUISlotRootFragment.toJson(writer, customScalarAdapters, value.boltronUISlotRootFragment)
        }
    }

    /**
     * Reads the schema-level errorMessage. The steps are the same as ErrorMessage, with
     * ErrorMessage1 built instead.
     */
    object ErrorMessage1 : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage1> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename, this object cannot be built, and the schema read stops with an
            // IllegalStateException.
            check(__typename != null) {
                "__typename was not found"
            }

            reader.rewind()
            // The same BoltronUIErrorMessageFragment adapter as the per-field ErrorMessage,
            // reading from the rewound start.
            val _boltronUIErrorMessageFragment = BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage1(
                __typename = __typename,
                boltronUIErrorMessageFragment = _boltronUIErrorMessageFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment.ErrorMessage1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the error-message fragment's keys after __typename in the same object,
            // matching the flat shape read above.
            BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.toJson(writer, customScalarAdapters, value.boltronUIErrorMessageFragment)
        }
    }
}
