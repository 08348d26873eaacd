package com.galvedex.android.apollo.v1.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.apollo.v1.zggraph.CommonPromptsQuery

object CommonPromptsQuery_ResponseAdapter {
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
            if (possibleTypes("ConvAICommonPrompts").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop has already moved the reader forward, so without rewind the
                // fragment adapter would miss fields that came earlier in the object.
                reader.rewind()
                onConvAICommonPrompts = OnConvAICommonPrompts.fromJson(reader, customScalarAdapters)
            }

            var onConvAIUnexpectedError: CommonPromptsQuery.OnConvAIUnexpectedError? = null
            if (possibleTypes("ConvAIUnexpectedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onConvAIUnexpectedError = OnConvAIUnexpectedError.fromJson(reader, customScalarAdapters)
            }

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
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onConvAICommonPrompts != null) {
                OnConvAICommonPrompts.toJson(writer, customScalarAdapters, value.onConvAICommonPrompts)
            }
            if (value.onConvAIUnexpectedError != null) {
                OnConvAIUnexpectedError.toJson(writer, customScalarAdapters, value.onConvAIUnexpectedError)
            }
        }
    }
}
