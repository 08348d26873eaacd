/*
 * Converts the slot item widget fragment to and from JSON, along with its nested props object, as
 * Apollo Kotlin adapters. fromJson collects keys into locals and then builds the model, throwing
 * for required fields that never appeared. The props object is read through obj(true).nullable().
 * Props scans only __typename, rewinds, and passes the same object to the slot item props fragment
 * adapter, which depends on the buffering that obj(true) sets up. toJson writes the keys in the
 * same order, and Props adds the fragment's keys after __typename.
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

object BoltronUISlotItemWidgetFragmentImpl_ResponseAdapter {

    object BoltronUISlotItemWidgetFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment> {
        /**
         * A key's position in this list is the number selectName returns for it, so this list and
         * the when branches in fromJson must stay in the same order.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "component", "props")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment {
            var _id: String? = null
            var _component: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
            var _props: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment.Props? = null
            // Keys can arrive in any order, and each is routed by its index. A result that no
            // branch handles ends the scan. A key that repeats overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _component = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null here makes nullable() return null without calling Props, so the
                    // model gets null props instead of an error.
                    2 -> _props = Props.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and component are required: missingField throws when the loop never assigned
            // them, while a missing props stays null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment(
                id = _id ?: missingField(reader, "id"),
                component = _component ?: missingField(reader, "component"),
                props = _props
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("component")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.component)
            writer.name("props")
            // nullable() writes a JSON null when props is null, so the props key is always present
            // in the output.
            Props.obj(true).nullable().toJson(writer, customScalarAdapters, value.props)
        }
    }

    object Props : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment.Props> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment.Props {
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

            // The scan has already consumed this object's keys. Rewinding returns to its start so
            // the fragment adapter can read every field, which works on the buffered reader that
            // the parent's obj(true) provides.
            reader.rewind()
            val _boltronUISlotItemPropsFragment = BoltronUISlotItemPropsFragmentImpl_ResponseAdapter.BoltronUISlotItemPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment.Props(
                __typename = __typename,
                boltronUISlotItemPropsFragment = _boltronUISlotItemPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment.Props) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's keys go into the same JSON object right after __typename; no nested
            // object is opened here.
            BoltronUISlotItemPropsFragmentImpl_ResponseAdapter.BoltronUISlotItemPropsFragment.toJson(writer, customScalarAdapters, value.boltronUISlotItemPropsFragment)
        }
    }
}
