package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BathroomFragmentImpl_ResponseAdapter {
/*
 * Converts the ResoFacts part of the bathroom fragment between Apollo's streaming JSON and the
 * data class. fromJson reads named fields from an object that is already open into local
 * variables, then builds the class once the names run out. toJson writes the same six name and
 * value pairs in a fixed order. Neither side opens or closes the object, so the caller must do
 * that around each call.
 */
    object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts> {
        /**
         * Order matters here: selectName returns a position in this list, and the when branches in
         * fromJson map each position to its field.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "bathroomsFloat",
            "bathroomsFull",
            "bathroomsThreeQuarter",
            "bathroomsHalf",
            "bathroomsOneQuarter",
            "bathroomsPartial"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts {
            // Each field starts as null, so any name missing from the response stays null in the
            // result.
            var bathroomsFloat: Double? = null
            var bathroomsFull: Int? = null
            var bathroomsThreeQuarter: Int? = null
            var bathroomsHalf: Int? = null
            var bathroomsOneQuarter: Int? = null
            var bathroomsPartial: Int? = null
            loop@ while (true) {
                // Names can arrive in any order. For {"bathroomsHalf":1,"bathroomsFull":2},
                // selectName gives 3 and then 1, setting bathroomsHalf to 1 and bathroomsFull to 2
                // while the other four stay null. Any result outside 0 to 5 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each value is read with a nullable adapter, so an explicit JSON null is
                    // stored as null.
                    0 -> bathroomsFloat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> bathroomsThreeQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> bathroomsOneQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> bathroomsPartial = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The object is built only after the loop ends, so a field named twice keeps its last
            // value.
            return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts(
                bathroomsFloat = bathroomsFloat,
                bathroomsFull = bathroomsFull,
                bathroomsThreeQuarter = bathroomsThreeQuarter,
                bathroomsHalf = bathroomsHalf,
                bathroomsOneQuarter = bathroomsOneQuarter,
                bathroomsPartial = bathroomsPartial
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts) {
            // Every field is written even when it is null, so a null property becomes an explicit
            // JSON null rather than an omitted name.
            writer.name("bathroomsFloat")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomsFloat)
            writer.name("bathroomsFull")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)
            writer.name("bathroomsThreeQuarter")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsThreeQuarter)
            writer.name("bathroomsHalf")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)
            writer.name("bathroomsOneQuarter")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsOneQuarter)
            writer.name("bathroomsPartial")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsPartial)
        }
    }

    /**
     * The fragment itself: its one resoFacts object, which may be null.
     */
    object BathroomFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment {
            var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> resoFacts = BathroomFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment(
                resoFacts = resoFacts
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment) {
            writer.name("resoFacts")
            BathroomFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
        }
    }
}
