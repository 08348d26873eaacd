/*
 * Maps a JSON object to a BoltronUIErrorMessageFragment carrying a required id and three optional
 * message strings (default, minLength, pattern). fromJson reads the keys in any order into local
 * variables and checks only id at the end; toJson writes all four keys back, nulls included, into
 * an object the caller has already opened.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoltronUIErrorMessageFragmentImpl_ResponseAdapter {

    object BoltronUIErrorMessageFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIErrorMessageFragment> {
        /**
         * Index order here drives the branch numbers below: id is 0 and pattern is 3.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "default", "minLength", "pattern")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIErrorMessageFragment {
            var _id: String? = null
            var _default: String? = null
            var _minLength: String? = null
            var _pattern: String? = null
            while (true) {
                // A repeated key simply overwrites the earlier value; the else branch ends the
                // loop when no further listed name remains.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts JSON null, so any of the three message keys
                    // may be null or absent without error.
                    1 -> _default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _minLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _pattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: an object holding id and a null pattern yields null default, minLength
            // and pattern; only a missing id throws, through missingField.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIErrorMessageFragment(
                id = _id ?: missingField(reader, "id"),
                default = _default,
                minLength = _minLength,
                pattern = _pattern
            )
        }

        /**
         * All four names are written even when three of them carry null, so the output always has
         * the same shape.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIErrorMessageFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("default")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.default)
            writer.name("minLength")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minLength)
            writer.name("pattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pattern)
        }
    }
}
