/*
 * Reads and writes the JSON of a NavigationClickStreamFragment. The outer adapter walks the close,
 * back and next keys and passes each non-null object to a nested adapter. Each nested adapter
 * first scans its object for __typename, then rewinds the reader so the
 * AnalyticClickStreamEventFragment adapter can read the same object again, and both values come
 * from that one JSON object. The rewind works only because the callers wrap these adapters in
 * obj(true), which buffers the object before it is read. Writing runs the same path in reverse:
 * __typename first, then the fragment's own keys in the same object.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragmentImpl_ResponseAdapter

object NavigationClickStreamFragmentImpl_ResponseAdapter {

    object NavigationClickStreamFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment> {
        /**
         * selectName returns a key's position in this list, so 0 is close, 1 is back and 2 is
         * next. The when branches below depend on that order, so the list and the branches must
         * change together.
         */
        private val RESPONSE_NAMES: List<String> = listOf("close", "back", "next")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment {
            // All three start as null and nothing checks them afterwards, so a missing key leaves
            // that button's event null. Unlike required fields elsewhere, this never fails through
            // missingField.
            var _close: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Close? = null
            var _back: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Back? = null
            var _next: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Next? = null
            // The loop ends once selectName reports no further match. Each match assigns its
            // variable, so a repeated key keeps its last value. Example: for {"close": null,
            // "next": {...}}, _close is set to null at index 0 and _next is parsed at index 2.
            // _back stays null, and then the loop breaks.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so the Close adapter can rewind it.
                    // nullable() turns a JSON null into a Kotlin null without calling Close at
                    // all.
                    0 -> _close = Close.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _back = Back.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _next = Next.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Construction cannot fail here, because every property is nullable. Any error comes
            // from the nested adapters during the loop.
            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment(
                close = _close,
                back = _back,
                next = _next
            )
        }

        /**
         * Always writes all three keys in the order close, back, next, writing JSON null for a
         * null property. This method never opens or closes an object itself, so the caller must
         * already have begun one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment) {
            writer.name("close")
            Close.obj(true).nullable().toJson(writer, customScalarAdapters, value.close)
            writer.name("back")
            Back.obj(true).nullable().toJson(writer, customScalarAdapters, value.back)
            writer.name("next")
            Next.obj(true).nullable().toJson(writer, customScalarAdapters, value.next)
        }
    }

    /**
     * Close, Back and Next each run the same two-pass read and flat write. They differ only in the
     * Kotlin type they build.
     */
    object Close : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Close> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Close {
            var __typename: String? = null
            // The first pass keeps only __typename. It ends when selectName finds no further
            // listed key, which may leave the reader partway through the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An object without __typename fails with an IllegalStateException carrying the
            // message below, rather than being built with a null type name.
            check(__typename != null) {
                "__typename was not found"
            }

            // The scan above has already moved through the object, so the reader goes back to its
            // start. The fragment adapter then reads the keys it needs from the beginning.
            reader.rewind()
            val _analyticClickStreamEventFragment = AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Close(
                __typename = __typename,
                analyticClickStreamEventFragment = _analyticClickStreamEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Close) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written before this call. The fragment adapter adds its keys next to
            // __typename in the same object, matching how fromJson read both from one object.
            AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.toJson(writer, customScalarAdapters, value.analyticClickStreamEventFragment)
        }
    }

    /**
     * Same two-pass read and flat write as Close, building a Back for the back key.
     */
    object Back : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Back> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Back {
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

            reader.rewind()
            val _analyticClickStreamEventFragment = AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Back(
                __typename = __typename,
                analyticClickStreamEventFragment = _analyticClickStreamEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Back) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.toJson(writer, customScalarAdapters, value.analyticClickStreamEventFragment)
        }
    }

    /**
     * Same two-pass read and flat write as Close, building a Next for the next key.
     */
    object Next : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Next> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Next {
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

            reader.rewind()
            val _analyticClickStreamEventFragment = AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Next(
                __typename = __typename,
                analyticClickStreamEventFragment = _analyticClickStreamEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment.Next) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.toJson(writer, customScalarAdapters, value.analyticClickStreamEventFragment)
        }
    }
}
