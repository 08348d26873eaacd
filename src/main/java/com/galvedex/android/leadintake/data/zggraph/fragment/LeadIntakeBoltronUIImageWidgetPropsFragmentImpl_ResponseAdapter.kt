/*
 * Converts the image-widget props fragment between JSON and its data class. fromJson reads the id
 * and image keys in any order from the current object, and toJson writes them back as two
 * name/value pairs. The image value goes through BoltronUIIllustration_ResponseAdapter in both
 * directions. Neither method opens or closes the enclosing JSON object, so the caller must do
 * that.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIllustration
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIllustration_ResponseAdapter

object LeadIntakeBoltronUIImageWidgetPropsFragmentImpl_ResponseAdapter {

    object LeadIntakeBoltronUIImageWidgetPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIImageWidgetPropsFragment> {
        /**
         * A name's position in this list is the number selectName returns, so the when branches
         * below depend on this order.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIImageWidgetPropsFragment {
            var _id: String? = null
            var _image: BoltronUIIllustration? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _image = BoltronUIIllustration_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: missingField throws if either key never appeared, and a
            // key seen twice keeps its last value.
            return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIImageWidgetPropsFragment(
                id = _id ?: missingField(reader, "id"),
                image = _image ?: missingField(reader, "image")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIImageWidgetPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            BoltronUIIllustration_ResponseAdapter.toJson(writer, customScalarAdapters, value.image)
        }
    }
}
