/*
 * Reads and writes the JSON result of SetFeedbackMutation. Data holds the required
 * convAISetResponseFeedback field, ConvAISetResponseFeedback picks among three error fragments by
 * __typename, and a separate adapter for each fragment reads its required message. Data wraps the
 * union adapter in obj(true), which buffers the reader so the fragment reads can rewind to the
 * start of the object. A missing required field ends parsing through missingField, and a missing
 * __typename ends it through check. Each toJson writes the names its fromJson reads.
 */
package com.galvedex.android.apollo.v1.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.apollo.v1.zggraph.SetFeedbackMutation

object SetFeedbackMutation_ResponseAdapter {
    /**
     * Top level of the mutation response, whose one field is mandatory.
     */
    object Data : Adapter<SetFeedbackMutation.Data> {
        private val RESPONSE_NAMES = listOf("convAISetResponseFeedback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFeedbackMutation.Data {
            // Null until selectName returns 0; if it stays null, the return below calls
            // missingField.
            var _convAISetResponseFeedback: SetFeedbackMutation.ConvAISetResponseFeedback? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered, because the union adapter rewinds to read its fragments.
                    0 -> _convAISetResponseFeedback = ConvAISetResponseFeedback.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so reaching the constructor means the field was read.
            return SetFeedbackMutation.Data(
                convAISetResponseFeedback = _convAISetResponseFeedback ?: missingField(reader, "convAISetResponseFeedback")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFeedbackMutation.Data) {
            writer.name("convAISetResponseFeedback")
            // obj(true) opens and closes the nested object on write, and
            // ConvAISetResponseFeedback.toJson writes only the fields inside it.
            ConvAISetResponseFeedback.obj(true).toJson(writer, customScalarAdapters, value.convAISetResponseFeedback)
        }
    }

    /**
     * Maps the mutation result to one of three error fragments. Each fragment is picked by
     * __typename, so at most one of the three is non-null for a single-type value.
     */
    object ConvAISetResponseFeedback : Adapter<SetFeedbackMutation.ConvAISetResponseFeedback> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFeedbackMutation.ConvAISetResponseFeedback {
            var _typename: String? = null
            while (true) {
                // Only __typename is collected here, and any other name ends the loop. The
                // fragment adapters read the rest after rewinding.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename, none of the three type checks below can run, so parsing stops
            // here.
            check(_typename != null) {
                "__typename was not found"
            }

            // Each matching inline fragment is read again from the start of the object.
            var onConvAIUnauthenticatedError: SetFeedbackMutation.OnConvAIUnauthenticatedError? = null
            // The same test is applied to each fragment in turn. For example, __typename
            // "ConvAINotFoundError" fails this check and the last one, so only
            // onConvAINotFoundError is set.
            if (possibleTypes("ConvAIUnauthenticatedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Every matching fragment parses from the start of the object, not from where the
                // previous read stopped.
                reader.rewind()
                // Reads message from the rewound object; an unauthenticated-error object without
                // message throws through missingField.
                onConvAIUnauthenticatedError = OnConvAIUnauthenticatedError.fromJson(reader, customScalarAdapters)
            }

            // Set only when the type test below matches ConvAINotFoundError.
            var onConvAINotFoundError: SetFeedbackMutation.OnConvAINotFoundError? = null
            // A __typename outside the three names, such as "Foo", fails all three tests, so the
            // model carries only __typename.
            if (possibleTypes("ConvAINotFoundError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                // Reads from the same reader after another rewind, so this read does not depend on
                // whether the first fragment was read.
                onConvAINotFoundError = OnConvAINotFoundError.fromJson(reader, customScalarAdapters)
            }

            // Last of the three independent fragments, holding the unexpected-error message.
            var onConvAIUnexpectedError: SetFeedbackMutation.OnConvAIUnexpectedError? = null
            // The position of this check among the three does not change the result, because every
            // match rewinds first.
            if (possibleTypes("ConvAIUnexpectedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onConvAIUnexpectedError = OnConvAIUnexpectedError.fromJson(reader, customScalarAdapters)
            }

            // All three fragment fields are nullable; callers tell the outcome by which one is
            // set, or by __typename when none is.
            return SetFeedbackMutation.ConvAISetResponseFeedback(
                __typename = _typename,
                onConvAIUnauthenticatedError = onConvAIUnauthenticatedError,
                onConvAINotFoundError = onConvAINotFoundError,
                onConvAIUnexpectedError = onConvAIUnexpectedError
            )

        }

        /**
         * Writes __typename followed by the fields of whichever fragments are present, all at one
         * object level. A value with every fragment null writes only __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFeedbackMutation.ConvAISetResponseFeedback) {
            // After fromJson's check __typename is non-null, so it is written every time.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Each present fragment adds its own message field, and the null checks are needed
            // because the fragment adapters take non-null values.
            if (value.onConvAIUnauthenticatedError != null) {
                OnConvAIUnauthenticatedError.toJson(writer, customScalarAdapters, value.onConvAIUnauthenticatedError)
            }
            if (value.onConvAINotFoundError != null) {
                OnConvAINotFoundError.toJson(writer, customScalarAdapters, value.onConvAINotFoundError)
            }
            if (value.onConvAIUnexpectedError != null) {
                OnConvAIUnexpectedError.toJson(writer, customScalarAdapters, value.onConvAIUnexpectedError)
            }
        }
    }

    /**
     * Fragment for ConvAIUnauthenticatedError, made of a single required message.
     */
    object OnConvAIUnauthenticatedError : Adapter<SetFeedbackMutation.OnConvAIUnauthenticatedError> {
        /**
         * Has the same shape as the other two error adapters, with message at index 0.
         */
        private val RESPONSE_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFeedbackMutation.OnConvAIUnauthenticatedError {
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws through missingField when message is absent, which ends the parse of the
            // whole mutation result.
            return SetFeedbackMutation.OnConvAIUnauthenticatedError(message = _message ?: missingField(reader, "message"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFeedbackMutation.OnConvAIUnauthenticatedError) {
            // Writes only message; the surrounding object comes from the obj(true) wrapper in
            // Data.
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Fragment for ConvAINotFoundError, read by the second type test in ConvAISetResponseFeedback.
     */
    object OnConvAINotFoundError : Adapter<SetFeedbackMutation.OnConvAINotFoundError> {
        private val RESPONSE_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFeedbackMutation.OnConvAINotFoundError {
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Requires message in the same way as the unauthenticated fragment.
            return SetFeedbackMutation.OnConvAINotFoundError(message = _message ?: missingField(reader, "message"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFeedbackMutation.OnConvAINotFoundError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Fragment for ConvAIUnexpectedError, read by the last type test.
     */
    object OnConvAIUnexpectedError : Adapter<SetFeedbackMutation.OnConvAIUnexpectedError> {
        private val RESPONSE_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFeedbackMutation.OnConvAIUnexpectedError {
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent message throws here, as in the other two error adapters.
            return SetFeedbackMutation.OnConvAIUnexpectedError(message = _message ?: missingField(reader, "message"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFeedbackMutation.OnConvAIUnexpectedError) {
            writer.name("message")
            // Writes the message value after its name, inside the object opened by the Data
            // wrapper.
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
