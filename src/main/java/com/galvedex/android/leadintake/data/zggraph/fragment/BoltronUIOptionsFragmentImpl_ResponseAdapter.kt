/*
 * Converts a BoltronUIOptionsFragment to and from JSON: a required id, a required type enum and an
 * optional nested loading object. The outer adapter reads its three keys in any order and enforces
 * id and type at the end. The loading object goes through the Loading adapter, wrapped so that it
 * is buffered and may be null. Loading first pulls out __typename, rewinds to the start of the
 * same object, and hands the whole object to the loading widget options fragment adapter. On
 * output, Loading writes __typename followed by that fragment's keys into one object.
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
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIOptionsType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIOptionsType_ResponseAdapter

object BoltronUIOptionsFragmentImpl_ResponseAdapter {

    object BoltronUIOptionsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment> {
        /**
         * Branches 0, 1 and 2 rely on this order.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "type", "loading")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment {
            var _id: String? = null
            var _type: BoltronUIOptionsType? = null
            var _loading: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment.Loading? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = BoltronUIOptionsType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, which the rewind inside Loading depends
                    // on; nullable lets loading be JSON null.
                    2 -> _loading = Loading.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: an object with id and loading but no type throws at the type check; a
            // missing loading just leaves the field null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                loading = _loading
            )
        }

        /**
         * Writes into an object the caller has opened; loading gets its own nested object through
         * the obj wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            BoltronUIOptionsType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("loading")
            Loading.obj(true).nullable().toJson(writer, customScalarAdapters, value.loading)
        }
    }

    /**
     * Reads the nested loading object in two passes over the same buffered data: first for
     * __typename, then, after rewinding, for the fragment's own fields.
     */
    object Loading : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment.Loading> {
        /**
         * Only __typename is matched in the first pass, so any other key in the object is left for
         * the fragment adapter.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment.Loading {
            var __typename: String? = null
            while (true) {
                // The loop ends when selectName reports no further listed name, by which point
                // __typename has been read if present.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException with this message; its value is
            // only stored, never compared, so the fragment is parsed whatever type it names.
            check(__typename != null) {
                "__typename was not found"
            }

            // Returns the reader to the start of the object so the fragment adapter sees every
            // key, not just the ones after __typename.
            reader.rewind()
            // The fragment is read from the same object as __typename; both are kept together in
            // the returned Loading.
            val _boltronUILoadingWidgetOptionsFragment = BoltronUILoadingWidgetOptionsFragmentImpl_ResponseAdapter.BoltronUILoadingWidgetOptionsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment.Loading(
                __typename = __typename,
                boltronUILoadingWidgetOptionsFragment = _boltronUILoadingWidgetOptionsFragment
            )
        }

        /**
         * Writes __typename first, then the fragment's keys, all into the single object that obj
         * opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIOptionsFragment.Loading) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter adds its keys next to __typename instead of in a nested object.
            BoltronUILoadingWidgetOptionsFragmentImpl_ResponseAdapter.BoltronUILoadingWidgetOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUILoadingWidgetOptionsFragment)
        }
    }
}
