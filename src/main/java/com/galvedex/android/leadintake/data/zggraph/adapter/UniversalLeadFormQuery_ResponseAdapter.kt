/*
 * Converts the JSON response of the universal lead form query into its Data model and back. The
 * root field's object is buffered, so ZhlUniversalLeadForm can read __typename, rewind, and
 * re-read the same fields for the one concrete type it names. That type is either the form, read
 * by the shared form fragment adapter, or an invalid-input error with its message and ErrorDetail
 * list. Absent required fields throw rather than yield partial data.
 */
package com.galvedex.android.leadintake.data.zggraph.adapter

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

object UniversalLeadFormQuery_ResponseAdapter {

    /**
     * Adapter for the query's root; its only field is the lead form result.
     */
    object Data : Adapter<com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("zhlUniversalLeadForm")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.Data {
            var _zhlUniversalLeadForm: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ZhlUniversalLeadForm? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole zhlUniversalLeadForm object before parsing it.
                    // Without that buffer, the nested reader.rewind() calls could not go back over
                    // fields already read.
                    0 -> _zhlUniversalLeadForm = ZhlUniversalLeadForm.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent zhlUniversalLeadForm key throws here, so Data always holds the root
            // object.
            return com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.Data(
                zhlUniversalLeadForm = _zhlUniversalLeadForm ?: missingField(reader, "zhlUniversalLeadForm")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.Data) {
            writer.name("zhlUniversalLeadForm")
            // Written with the same buffered object wrapper that fromJson uses.
            ZhlUniversalLeadForm.obj(true).toJson(writer, customScalarAdapters, value.zhlUniversalLeadForm)
        }
    }

    /**
     * Adapter for the query's polymorphic result. It has two inline-fragment slots, each filled
     * only when __typename names its type, so at most one is non-null.
     */
    object ZhlUniversalLeadForm : Adapter<com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ZhlUniversalLeadForm> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ZhlUniversalLeadForm {
            var __typename: String? = null
            // This pass looks only for __typename and skips the values of all other keys; the slot
            // adapters read them after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename no type can be chosen, so the adapter throws
            // IllegalStateException instead.
            check(__typename != null) {
                "__typename was not found"
            }

            var _onZHLUniversalLeadForm: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadForm? = null
            // True only when __typename is "ZHLUniversalLeadForm". Example: for
            // "ZHLUniversalLeadFormInvalidInputError" this check is false and the next is true, so
            // the result holds __typename plus only the error slot. Any other name leaves both
            // slots null.
            if (possibleTypes("ZHLUniversalLeadForm").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinds the buffered object to its first key so the slot adapter parses all of
                // it.
                reader.rewind()
                _onZHLUniversalLeadForm = OnZHLUniversalLeadForm.fromJson(reader, customScalarAdapters)
            }

            var _onZHLUniversalLeadFormInvalidInputError: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadFormInvalidInputError? = null
            // Second type check; a match rewinds again so the error adapter reads errorDetails and
            // message from the start of the object.
            if (possibleTypes("ZHLUniversalLeadFormInvalidInputError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onZHLUniversalLeadFormInvalidInputError = OnZHLUniversalLeadFormInvalidInputError.fromJson(reader, customScalarAdapters)
            }

            return com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ZhlUniversalLeadForm(
                __typename = __typename,
                onZHLUniversalLeadForm = _onZHLUniversalLeadForm,
                onZHLUniversalLeadFormInvalidInputError = _onZHLUniversalLeadFormInvalidInputError
            )
        }

        /**
         * __typename is written first, then the non-null slot's fields are merged into the same
         * JSON object without a key of their own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ZhlUniversalLeadForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onZHLUniversalLeadForm != null) {
                OnZHLUniversalLeadForm.toJson(writer, customScalarAdapters, value.onZHLUniversalLeadForm)
            }
            if (value.onZHLUniversalLeadFormInvalidInputError != null) {
                OnZHLUniversalLeadFormInvalidInputError.toJson(writer, customScalarAdapters, value.onZHLUniversalLeadFormInvalidInputError)
            }
        }
    }

    /**
     * Result slot for a form. It reads __typename, then rewinds and hands the whole object to the
     * form fragment adapter, which the submission mutation's form slot also uses.
     */
    object OnZHLUniversalLeadForm : Adapter<com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadForm> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadForm {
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

            // Needed because the loop above has already moved past the fields that the fragment
            // adapter reads.
            reader.rewind()
            val _zHLUniversalLeadFormFragment = com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragmentImpl_ResponseAdapter.ZHLUniversalLeadFormFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadForm(
                __typename = __typename,
                zHLUniversalLeadFormFragment = _zHLUniversalLeadFormFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the form fragment's fields into the current object, after __typename.
            com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragmentImpl_ResponseAdapter.ZHLUniversalLeadFormFragment.toJson(writer, customScalarAdapters, value.zHLUniversalLeadFormFragment)
        }
    }

    /**
     * Result slot for an invalid-input error; it reads errorDetails and message itself and skips
     * __typename.
     */
    object OnZHLUniversalLeadFormInvalidInputError : Adapter<com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadFormInvalidInputError> {
        private val RESPONSE_NAMES: List<String> = listOf("errorDetails", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadFormInvalidInputError {
            var _errorDetails: List<com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ErrorDetail>? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps each array element in its own object read, and list() wraps the
                    // array. An empty array yields an empty list.
                    0 -> _errorDetails = ErrorDetail.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both keys are required; if either one is missing, missingField throws.
            return com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadFormInvalidInputError(
                errorDetails = _errorDetails ?: missingField(reader, "errorDetails"),
                message = _message ?: missingField(reader, "message")
            )
        }

        /**
         * Writes errorDetails as a JSON array of objects, then message.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.OnZHLUniversalLeadFormInvalidInputError) {
            writer.name("errorDetails")
            ErrorDetail.obj().list().toJson(writer, customScalarAdapters, value.errorDetails)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * One error entry: field may be null, but message may not.
     */
    object ErrorDetail : Adapter<com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ErrorDetail> {
        private val RESPONSE_NAMES: List<String> = listOf("field", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ErrorDetail {
            var _field: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent key both leave field null; only message is checked
                    // below.
                    0 -> _field = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ErrorDetail(
                field = _field,
                message = _message ?: missingField(reader, "message")
            )
        }

        /**
         * field is written even when it is null, so each written entry carries both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery.ErrorDetail) {
            writer.name("field")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.field)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
