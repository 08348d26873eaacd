/*
 * Converts the navigation analytics fragment, with its optional close, back and next entries,
 * between JSON and data classes. Each entry is parsed through obj(true), which buffers the whole
 * nested object. That lets the Close, Back and Next adapters read __typename, rewind, and then let
 * the unified analytics event adapter read id and event from the same object. On output each entry
 * writes __typename and then the event fragment's fields flat into one object. The three entry
 * adapters follow the same steps and differ only in their result type.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NavigationAnalyticsEventsFragmentImpl_ResponseAdapter {

    object NavigationAnalyticsEventsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment> {
        /**
         * Indexes 0, 1 and 2 select the close, back and next branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("close", "back", "next")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment {
            var _close: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Close? = null
            var _back: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Back? = null
            var _next: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Next? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passing true to obj asks for a buffered object; without it, the rewind in
                    // Close.fromJson would have no stored fields to go back over. nullable turns a
                    // JSON null into a null close.
                    0 -> _close = Close.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _back = Back.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _next = Next.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No field is required here: an absent or null key just leaves that button without an
            // event.
            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment(
                close = _close,
                back = _back,
                next = _next
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment) {
            writer.name("close")
            // Each key is written, as null when the value is null, in the fixed order close, back,
            // next.
            Close.obj(true).nullable().toJson(writer, customScalarAdapters, value.close)
            writer.name("back")
            Back.obj(true).nullable().toJson(writer, customScalarAdapters, value.back)
            writer.name("next")
            Next.obj(true).nullable().toJson(writer, customScalarAdapters, value.next)
        }
    }

    object Close : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Close> {
        /**
         * Only __typename is matched on this pass. Other keys such as id and event are left for
         * the fragment adapter, which reads them after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Close {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // check throws IllegalStateException when the object had no __typename. On success it
            // smart-casts __typename to the non-null String the constructor needs.
            check(__typename != null) {
                "__typename was not found"
            }

            // Rewinding returns the buffered reader to the start of this object so the fragment
            // adapter sees every key again. Example: for {"__typename":"X","id":"a"} the first
            // pass takes X, and the second pass reads id a.
            reader.rewind()
            // The fragment adapter enforces its own rule: a missing id throws from missingField
            // even though __typename was found.
            val _leadIntakeBoltronUIUnifiedAnalyticsEventFragment = LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Close(
                __typename = __typename,
                leadIntakeBoltronUIUnifiedAnalyticsEventFragment = _leadIntakeBoltronUIUnifiedAnalyticsEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Close) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No nested object is opened, so id and event land next to __typename in the same JSON
            // object, matching the flat shape fromJson reads.
            LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUIUnifiedAnalyticsEventFragment)
        }
    }

    /**
     * Follows the same steps as Close: read __typename, rewind the buffered object, then parse the
     * event fragment from it.
     */
    object Back : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Back> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Back {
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

            // This rewind depends on the buffering requested by Back.obj(true) in the parent
            // adapter.
            reader.rewind()
            val _leadIntakeBoltronUIUnifiedAnalyticsEventFragment = LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Back(
                __typename = __typename,
                leadIntakeBoltronUIUnifiedAnalyticsEventFragment = _leadIntakeBoltronUIUnifiedAnalyticsEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Back) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes id and event flat beside __typename, as Close does.
            LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUIUnifiedAnalyticsEventFragment)
        }
    }

    /**
     * Follows the same steps as Close and Back, for the next button's entry.
     */
    object Next : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Next> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Next {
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

            // This rewind works only because Next.obj(true) buffered this object.
            reader.rewind()
            val _leadIntakeBoltronUIUnifiedAnalyticsEventFragment = LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Next(
                __typename = __typename,
                leadIntakeBoltronUIUnifiedAnalyticsEventFragment = _leadIntakeBoltronUIUnifiedAnalyticsEventFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment.Next) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields into the same object as __typename, so the output has
            // no nested fragment level.
            LeadIntakeBoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUIUnifiedAnalyticsEventFragment)
        }
    }
}
