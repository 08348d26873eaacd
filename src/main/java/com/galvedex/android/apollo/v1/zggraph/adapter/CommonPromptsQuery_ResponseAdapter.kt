/*
 * Converts the JSON response of CommonPromptsQuery to and from its model objects, with one adapter
 * object per level. Data holds the top field, ConvAICommonPrompts picks fragments by __typename,
 * and OnConvAICommonPrompts, Category, Prompt and OnConvAIUnexpectedError read plain fields. Each
 * fromJson collects values into nullable locals while selectName matches names, then builds the
 * model and calls missingField, which throws, when a required field is absent. Each toJson writes
 * the same names the matching fromJson reads. The fragment reads rewind the reader, which works on
 * the buffered reader that Data sets up with obj(true), so ConvAICommonPrompts is reached through
 * that wrapper.
 */
package com.galvedex.android.apollo.v1.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.apollo.v1.zggraph.CommonPromptsQuery

object CommonPromptsQuery_ResponseAdapter {
    /**
     * Top level of the response, whose only field, convAICommonPrompts, is required.
     */
    object Data : Adapter<CommonPromptsQuery.Data> {
        /**
         * The position of a name in this list is what selectName returns for it, so 0 below stands
         * for convAICommonPrompts.
         */
        private val RESPONSE_NAMES = listOf("convAICommonPrompts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonPromptsQuery.Data {
            // Stays null if the name never appears, and the return below then turns that into a
            // missingField error.
            var _convAICommonPrompts: CommonPromptsQuery.ConvAICommonPrompts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered, because the union adapter rewinds to read its fragments.
                    0 -> _convAICommonPrompts = ConvAICommonPrompts.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, so a Data is built only when convAICommonPrompts was
            // read.
            return CommonPromptsQuery.Data(
                convAICommonPrompts = _convAICommonPrompts ?: missingField(reader, "convAICommonPrompts")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonPromptsQuery.Data) {
            writer.name("convAICommonPrompts")
            // Uses the same obj(true) wrapper as fromJson, which opens and closes the nested
            // object around the fields that ConvAICommonPrompts.toJson writes.
            ConvAICommonPrompts.obj(true).toJson(writer, customScalarAdapters, value.convAICommonPrompts)
        }
    }

    /**
     * Reads a result that can be one of several types: __typename comes first, then only the
     * fragment whose type condition matches is filled and the other stays null.
     */
    object ConvAICommonPrompts : Adapter<CommonPromptsQuery.ConvAICommonPrompts> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonPromptsQuery.ConvAICommonPrompts {
            var _typename: String? = null
            while (true) {
                // The loop stops at the first name that selectName reports outside RESPONSE_NAMES.
                // If __typename was not read by then, the check below fails.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fragment selection depends on __typename, so a response without it cannot be mapped
            // and throws IllegalStateException.
            check(_typename != null) {
                "__typename was not found"
            }

            // Each matching inline fragment is read again from the start of the object.
            var onConvAICommonPrompts: CommonPromptsQuery.OnConvAICommonPrompts? = null
            // The test is true when _typename is ConvAICommonPrompts; for __typename
            // "ConvAIUnexpectedError" it is false, only the second test passes, and
            // onConvAICommonPrompts stays null.
            if (possibleTypes("ConvAICommonPrompts").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop has already moved the reader forward, so without rewind the
                // fragment adapter would miss fields that came earlier in the object.
                reader.rewind()
                // Reads categories from the rewound object, and throws through missingField if
                // this type arrives without categories.
                onConvAICommonPrompts = OnConvAICommonPrompts.fromJson(reader, customScalarAdapters)
            }

            // Set only for the error type, holding the message the server sent.
            var onConvAIUnexpectedError: CommonPromptsQuery.OnConvAIUnexpectedError? = null
            // This test does not depend on the first one, and the reader is rewound again before
            // message is read.
            if (possibleTypes("ConvAIUnexpectedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onConvAIUnexpectedError = OnConvAIUnexpectedError.fromJson(reader, customScalarAdapters)
            }

            // __typename is kept so toJson can write it back, and so callers can still see the
            // type when both fragments are null, as for a type name that neither test lists.
            return CommonPromptsQuery.ConvAICommonPrompts(
                __typename = _typename,
                onConvAICommonPrompts = onConvAICommonPrompts,
                onConvAIUnexpectedError = onConvAIUnexpectedError
            )

        }

        /**
         * The fragment fields are written into the same object as __typename, and this method does
         * not open or close that object itself. A null fragment writes nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonPromptsQuery.ConvAICommonPrompts) {
            // Written every time, because fromJson's check makes it required when the object is
            // read back.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapters take non-null values, so these null checks let an absent
            // fragment add no fields at all.
            if (value.onConvAICommonPrompts != null) {
                OnConvAICommonPrompts.toJson(writer, customScalarAdapters, value.onConvAICommonPrompts)
            }
            if (value.onConvAIUnexpectedError != null) {
                OnConvAIUnexpectedError.toJson(writer, customScalarAdapters, value.onConvAIUnexpectedError)
            }
        }
    }

    /**
     * Fragment adapter for the prompts result, in which categories is required and holds a list of
     * objects.
     */
    object OnConvAICommonPrompts : Adapter<CommonPromptsQuery.OnConvAICommonPrompts> {
        private val RESPONSE_NAMES = listOf("categories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonPromptsQuery.OnConvAICommonPrompts {
            var _categories: List<CommonPromptsQuery.Category>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Category reads plain fields and never rewinds, so obj() is used without
                    // buffering; list() reads a JSON array and passes each element through
                    // Category.
                    0 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty array gives an empty list and passes; only an absent categories name
            // reaches missingField.
            return CommonPromptsQuery.OnConvAICommonPrompts(
                categories = _categories ?: missingField(reader, "categories")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonPromptsQuery.OnConvAICommonPrompts) {
            writer.name("categories")
            // Writes a JSON array in which obj() wraps each category in its own object.
            Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
        }
    }

    /**
     * One category, made of a required name and a required list of prompts.
     */
    object Category : Adapter<CommonPromptsQuery.Category> {
        private val RESPONSE_NAMES = listOf("name", "prompts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonPromptsQuery.Category {
            var _name: String? = null
            var _prompts: List<CommonPromptsQuery.Prompt>? = null
            while (true) {
                // 0 is name and 1 is prompts, following the order of RESPONSE_NAMES, and the two
                // can arrive in either order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _prompts = Prompt.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The elvis for name is evaluated first, so a category lacking both fields reports
            // name.
            return CommonPromptsQuery.Category(
                name = _name ?: missingField(reader, "name"),
                prompts = _prompts ?: missingField(reader, "prompts")
            )
        }

        /**
         * Writes name and then prompts, the same names fromJson accepts.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonPromptsQuery.Category) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("prompts")
            Prompt.obj().list().toJson(writer, customScalarAdapters, value.prompts)
        }
    }

    /**
     * A single prompt, whose text is required.
     */
    object Prompt : Adapter<CommonPromptsQuery.Prompt> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonPromptsQuery.Prompt {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing text throws here, and the error travels out through the list and Category
            // adapters, ending the whole parse.
            return CommonPromptsQuery.Prompt(text = _text ?: missingField(reader, "text"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonPromptsQuery.Prompt) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Error fragment of the union, from which only message is read.
     */
    object OnConvAIUnexpectedError : Adapter<CommonPromptsQuery.OnConvAIUnexpectedError> {
        private val RESPONSE_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonPromptsQuery.OnConvAIUnexpectedError {
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Follows the same rule as Prompt: an absent message throws through missingField.
            return CommonPromptsQuery.OnConvAIUnexpectedError(message = _message ?: missingField(reader, "message"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonPromptsQuery.OnConvAIUnexpectedError) {
            writer.name("message")
            // Writes only the message field; the enclosing object and __typename are written by
            // the callers above.
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
