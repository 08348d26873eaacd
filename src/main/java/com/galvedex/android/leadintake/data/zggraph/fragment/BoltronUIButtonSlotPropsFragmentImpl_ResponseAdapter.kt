/*
 * Converts a button slot's props between JSON and their model object. Scalar fields are read and
 * written directly, and the nested behavior object goes to a wrapper adapter. That wrapper reads
 * the behavior object twice: first for its __typename, then, after a rewind, through the
 * widget-behavior fragment adapter, which takes its own keys from the same JSON object. Writing
 * mirrors this by putting __typename and the fragment's keys side by side in one object. If a
 * required field is absent from the JSON, the read fails instead of producing a partial object.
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

object BoltronUIButtonSlotPropsFragmentImpl_ResponseAdapter {

    object BoltronUIButtonSlotPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment> {
        /**
         * The position of each name sets the index matched in fromJson's when branches; reordering
         * the list without renumbering the branches would store values in the wrong variables.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "label", "variant", "icon", "behavior")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment {
            var _id: String? = null
            var _label: String? = null
            var _variant: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant? = null
            var _icon: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon? = null
            var _behavior: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment.Behavior? = null
            // Keys are taken in whatever order they arrive, and any result that is not a position
            // in RESPONSE_NAMES ends the loop. For example, a "variant" key gives 2 and fills
            // _variant. A key seen twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _variant = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIButtonWidgetVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _icon = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the behavior object so that Behavior.fromJson can rewind
                    // and read it a second time.
                    4 -> _behavior = Behavior.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // icon is the only optional field. If id, label, variant or behavior is still null
            // after the loop, missingField throws and names the absent key.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment(
                id = _id ?: missingField(reader, "id"),
                label = _label ?: missingField(reader, "label"),
                variant = _variant ?: missingField(reader, "variant"),
                icon = _icon,
                behavior = _behavior ?: missingField(reader, "behavior")
            )
        }

        /**
         * This method writes keys but no braces, so it must run inside an object that is already
         * open, as obj() provides. A null icon comes out as an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("variant")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIButtonWidgetVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)
            writer.name("icon")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
            writer.name("behavior")
            Behavior.obj(true).toJson(writer, customScalarAdapters, value.behavior)
        }
    }

    object Behavior : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment.Behavior> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment.Behavior {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An object without __typename stops the read here with an IllegalStateException,
            // before any fragment data is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // The loop above has already run through the whole object. rewind returns to its start
            // so the fragment adapter can scan the same keys for id, type and eventType. This
            // works only because of the buffered reader that obj(true) sets up at the call site.
            reader.rewind()
            val _boltronUIButtonWidgetBehaviorFragment = BoltronUIButtonWidgetBehaviorFragmentImpl_ResponseAdapter.BoltronUIButtonWidgetBehaviorFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment.Behavior(
                __typename = __typename,
                boltronUIButtonWidgetBehaviorFragment = _boltronUIButtonWidgetBehaviorFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment.Behavior) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's keys go into the same object right after __typename, giving the
            // single flat object that fromJson reads back.
            BoltronUIButtonWidgetBehaviorFragmentImpl_ResponseAdapter.BoltronUIButtonWidgetBehaviorFragment.toJson(writer, customScalarAdapters, value.boltronUIButtonWidgetBehaviorFragment)
        }
    }
}
