/*
 * Converts a BoltronUISlotItemPropsFragment to and from JSON. The item has a required id, a
 * required component type, and six optional nested objects: text, heading, divider, icon, button
 * and container. The outer adapter reads its eight keys in any order and enforces only id and
 * type. Each nested object passes, buffered and nullable, to a small adapter that reads
 * __typename, checks it is present, rewinds to the start of the same object, and gives the whole
 * object to the matching slot props fragment adapter. On output, each nested adapter writes
 * __typename and then that fragment's keys into one object. Nothing here restricts how many of the
 * six nested objects are set at once.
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

object BoltronUISlotItemPropsFragmentImpl_ResponseAdapter {

    object BoltronUISlotItemPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment> {
        /**
         * Index order here drives the branches 0 to 7 in fromJson; the six nested slot names sit
         * at 2 through 7.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "type", "text", "heading", "divider", "icon", "button", "container")

        /**
         * Expects the reader to be inside the item's object already; the outer caller opens it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment {
            var _id: String? = null
            var _type: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
            var _text: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Text? = null
            var _heading: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Heading? = null
            var _divider: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Divider? = null
            var _icon: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Icon? = null
            var _button: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Button? = null
            var _container: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Container? = null
            while (true) {
                // Keys are matched by name, so order in the payload does not matter; a repeated
                // key keeps its last value, and the else branch ends the loop once no further
                // listed name is reported.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type uses the enum adapter directly and is later required, unlike the six
                    // nested slots.
                    1 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each nested object, which the rewind inside the nested
                    // adapter needs; nullable lets the slot be JSON null.
                    2 -> _text = Text.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _heading = Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _divider = Divider.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _button = Button.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Several of these slots may be non-null in one payload; each is parsed
                    // independently of type.
                    7 -> _container = Container.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: an item with id, type and only a divider object comes out with divider
            // set and text, heading, icon, button and container all null; a missing type throws
            // through missingField.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                text = _text,
                heading = _heading,
                divider = _divider,
                icon = _icon,
                button = _button,
                container = _container
            )
        }

        /**
         * Writes the eight keys in list order into an object the caller has opened; each set slot
         * becomes a nested object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("text")
            // A null slot is written as JSON null, so all six slot keys always appear in the
            // output.
            Text.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("heading")
            Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
            writer.name("divider")
            Divider.obj(true).nullable().toJson(writer, customScalarAdapters, value.divider)
            writer.name("icon")
            Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
            writer.name("button")
            Button.obj(true).nullable().toJson(writer, customScalarAdapters, value.button)
            writer.name("container")
            // container is written last, matching its final position in RESPONSE_NAMES.
            Container.obj(true).nullable().toJson(writer, customScalarAdapters, value.container)
        }
    }

    /**
     * Reads and writes the text slot by pairing its __typename with the text slot props fragment
     * parsed from the same object.
     */
    object Text : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Text> {
        /**
         * Only __typename is matched here, so all other keys are left to the fragment adapter
         * after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The reader is the buffered object produced by obj(true), which is what allows the rewind
         * below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Text {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws IllegalStateException when the nested object has no __typename key.
            check(__typename != null) {
                "__typename was not found"
            }

            // Returns to the first key of the object so the fragment adapter reads it from the
            // start.
            reader.rewind()
            // Parsed whatever __typename holds, since the value is never compared.
            val _boltronUITextSlotPropsFragment = BoltronUITextSlotPropsFragmentImpl_ResponseAdapter.BoltronUITextSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Text(
                __typename = __typename,
                boltronUITextSlotPropsFragment = _boltronUITextSlotPropsFragment
            )
        }

        /**
         * Called inside the object that obj(true) opened, so no begin or end object calls appear
         * here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Text) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's keys follow __typename in the same object, restoring the flat shape
            // that fromJson read.
            BoltronUITextSlotPropsFragmentImpl_ResponseAdapter.BoltronUITextSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUITextSlotPropsFragment)
        }
    }

    /**
     * Handles the heading slot with the same two-pass read: __typename first, then the heading
     * slot fragment.
     */
    object Heading : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Heading> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Heading {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Missing __typename stops parsing here, before the heading fragment is read.
            check(__typename != null) {
                "__typename was not found"
            }

            // After the rewind, the heading slot adapter reads id, text, textStyle and color from
            // the same object and ignores __typename.
            reader.rewind()
            // Worked case: for an object holding __typename, id and text, the first pass keeps
            // only __typename, and this call then yields id and text with null textStyle and
            // color.
            val _boltronUIHeadingSlotPropsFragment = BoltronUIHeadingSlotPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Heading(
                __typename = __typename,
                boltronUIHeadingSlotPropsFragment = _boltronUIHeadingSlotPropsFragment
            )
        }

        /**
         * Writes __typename, then id, text, textStyle and color, all as siblings in one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Heading) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUIHeadingSlotPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIHeadingSlotPropsFragment)
        }
    }

    /**
     * Handles the divider slot: reads __typename, rewinds, then parses id, tone and paddingLeft
     * through the divider slot adapter.
     */
    object Divider : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Divider> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Divider {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The divider fragment is never read if __typename is missing.
            check(__typename != null) {
                "__typename was not found"
            }

            // Without this rewind the divider adapter would start after __typename and could miss
            // id or tone placed before it.
            reader.rewind()
            // Throws through missingField if the object lacks id or tone, even though __typename
            // was found.
            val _boltronUIDividerSlotPropsFragment = BoltronUIDividerSlotPropsFragmentImpl_ResponseAdapter.BoltronUIDividerSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Divider(
                __typename = __typename,
                boltronUIDividerSlotPropsFragment = _boltronUIDividerSlotPropsFragment
            )
        }

        /**
         * Output is __typename followed by id, tone and paddingLeft in a single object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Divider) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUIDividerSlotPropsFragmentImpl_ResponseAdapter.BoltronUIDividerSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIDividerSlotPropsFragment)
        }
    }

    /**
     * Handles the icon slot by pairing __typename with the icon slot props fragment read from the
     * same buffered object.
     */
    object Icon : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Icon> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Icon {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Requires __typename before any icon fields are parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // Rewinding lets the icon slot adapter see every key, including iconType, which it
            // requires.
            reader.rewind()
            // Reads id, iconType, marginRight and color; a missing iconType throws through
            // missingField.
            val _boltronUIIconSlotPropsFragment = BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter.BoltronUIIconSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Icon(
                __typename = __typename,
                boltronUIIconSlotPropsFragment = _boltronUIIconSlotPropsFragment
            )
        }

        /**
         * Writes __typename, then the icon fragment's four keys, into one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Icon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter.BoltronUIIconSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIIconSlotPropsFragment)
        }
    }

    /**
     * Handles the button slot with the same pattern: __typename first, then the button slot props
     * fragment.
     */
    object Button : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Button> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Button {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Missing __typename throws IllegalStateException here.
            check(__typename != null) {
                "__typename was not found"
            }

            // Resets the buffered reader so the button fragment adapter reads the whole object.
            reader.rewind()
            // The parsed fragment is stored beside __typename in the returned Button.
            val _boltronUIButtonSlotPropsFragment = BoltronUIButtonSlotPropsFragmentImpl_ResponseAdapter.BoltronUIButtonSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Button(
                __typename = __typename,
                boltronUIButtonSlotPropsFragment = _boltronUIButtonSlotPropsFragment
            )
        }

        /**
         * The button fragment's keys are written into the same object after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Button) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUIButtonSlotPropsFragmentImpl_ResponseAdapter.BoltronUIButtonSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIButtonSlotPropsFragment)
        }
    }

    /**
     * Handles the container slot, pairing __typename with the container slot props fragment read
     * from the same buffered object.
     */
    object Container : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Container> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Container {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Requires __typename before the container fragment is read.
            check(__typename != null) {
                "__typename was not found"
            }

            // Resets the buffered reader so the container fragment adapter starts at the object's
            // first key.
            reader.rewind()
            // Parsed whatever __typename holds.
            val _boltronUIContainerSlotPropsFragment = BoltronUIContainerSlotPropsFragmentImpl_ResponseAdapter.BoltronUIContainerSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Container(
                __typename = __typename,
                boltronUIContainerSlotPropsFragment = _boltronUIContainerSlotPropsFragment
            )
        }

        /**
         * Writes __typename and then the container fragment's keys as siblings in one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment.Container) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUIContainerSlotPropsFragmentImpl_ResponseAdapter.BoltronUIContainerSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIContainerSlotPropsFragment)
        }
    }
}
