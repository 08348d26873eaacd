/*
 * Converts a ZHLExperienceWebNavigationActionFragment to and from JSON. fromJson accepts
 * destination and id in any key order and then builds the value. toJson writes both keys back,
 * always destination first.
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

object ZHLExperienceWebNavigationActionFragmentImpl_ResponseAdapter {

    object ZHLExperienceWebNavigationActionFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.ZHLExperienceWebNavigationActionFragment> {
        /**
         * Position 0 is destination and position 1 is id, which is how the when below matches
         * selectName's result.
         */
        private val RESPONSE_NAMES: List<String> = listOf("destination", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.ZHLExperienceWebNavigationActionFragment {
            var _destination: String? = null
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _destination = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, and missingField throws for whichever key never appeared.
            // Example: {"id":"x"} leaves _destination null, so construction fails on destination
            // before id is checked.
            return com.galvedex.android.leadintake.data.zggraph.fragment.ZHLExperienceWebNavigationActionFragment(
                destination = _destination ?: missingField(reader, "destination"),
                id = _id ?: missingField(reader, "id")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.ZHLExperienceWebNavigationActionFragment) {
            writer.name("destination")
            StringAdapter.toJson(writer, customScalarAdapters, value.destination)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
