/*
 * Reads and writes ViewerInfoFragment as JSON, mapping the names "name" and "email" to its two
 * nullable strings. fromJson expects the reader to be inside the object already and loops over
 * names until selectName returns no listed index. toJson writes both names into an object the
 * caller has opened, and it writes each key even when its value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ViewerInfoFragmentImpl_ResponseAdapter {
    /**
     * @see [com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment]
     */
    @StabilityInferred(parameters = 0)
    object ViewerInfoFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment> {
        /**
         * Index 0 feeds name and index 1 feeds email in fromJson, so this list's order and the
         * when branches must change together.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "email"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment {
            // A key that never appears leaves its field null, so input containing only "name"
            // yields a fragment with email null.
            var _name: String? = null
            var _email: String? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            return com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment(
                name = _name, email = _email
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            
        }
    }
}
