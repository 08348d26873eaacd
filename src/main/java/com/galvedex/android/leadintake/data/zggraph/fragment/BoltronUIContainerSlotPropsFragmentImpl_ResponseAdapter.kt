/*
 * Converts a container slot's props between JSON and a tree of model objects. The container holds
 * a list of UI items, and each item's props may carry text, icon, heading, divider, button or a
 * nested container, whose own items use UiItem1 and Props1. Nesting ends there, because Props1
 * offers only icon and text. Each component-typed prop is read in two passes, first __typename and
 * then, after a rewind over a buffered copy, its slot-props fragment adapter. Writing puts both
 * parts into one object.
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

object BoltronUIContainerSlotPropsFragmentImpl_ResponseAdapter {

    /**
     * Top-level adapter. Only id and flowDirection are required; all styling fields and uiItems
     * are optional.
     */
    object BoltronUIContainerSlotPropsFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment> {
        /**
         * Fifteen names map to indices 0 to 14 in the when below. Any reorder must renumber those
         * branches, or values land in the wrong variables.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "flowDirection", "type", "tone", "backgroundColor", "padding", "paddingBottom", "paddingLeft", "paddingRight", "paddingTop", "marginBottom", "marginLeft", "marginRight", "marginTop", "uiItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment {
            var _id: String? = null
            var _flowDirection: com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection? = null
            var _type: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType? = null
            var _tone: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone? = null
            var _backgroundColor: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor? = null
            var _padding: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _paddingBottom: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _paddingLeft: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _paddingRight: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _paddingTop: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _marginBottom: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _marginLeft: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _marginRight: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _marginTop: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _uiItems: List<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem>? = null
            // Keys are consumed in any order, and a key seen twice keeps its last value. The loop
            // ends when selectName gives no index from the list. For example, "marginTop" gives 13
            // and fills _marginTop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // flowDirection uses its enum adapter without nullable(), matching its place
                    // among the two required fields.
                    1 -> _flowDirection = com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceFlowDirection_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tone = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _backgroundColor = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // All nine spacing fields share the size adapter wrapped in nullable(), so
                    // each one may independently be JSON null or absent.
                    5 -> _padding = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _paddingBottom = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _paddingLeft = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _paddingRight = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> _paddingTop = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> _marginBottom = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    11 -> _marginLeft = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    12 -> _marginRight = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    13 -> _marginTop = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The chain reads from the inside out. UiItem reads one item, obj(true)
                    // buffers and brackets each item object, list() reads the array, and
                    // nullable() lets the whole array be JSON null. An empty array gives an empty
                    // list, not null.
                    14 -> _uiItems = UiItem.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id and flowDirection are checked, and a missing one makes missingField throw.
            // The other thirteen fields pass through as null when absent.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment(
                id = _id ?: missingField(reader, "id"),
                flowDirection = _flowDirection ?: missingField(reader, "flowDirection"),
                type = _type,
                tone = _tone,
                backgroundColor = _backgroundColor,
                padding = _padding,
                paddingBottom = _paddingBottom,
                paddingLeft = _paddingLeft,
                paddingRight = _paddingRight,
                paddingTop = _paddingTop,
                marginBottom = _marginBottom,
                marginLeft = _marginLeft,
                marginRight = _marginRight,
                marginTop = _marginTop,
                uiItems = _uiItems
            )
        }

        /**
         * All fifteen keys are written in list order inside an object the caller has opened. Null
         * optional fields are written as JSON null, so the output carries every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("flowDirection")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceFlowDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.flowDirection)
            writer.name("type")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("tone")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
            writer.name("backgroundColor")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("padding")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.padding)
            writer.name("paddingBottom")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paddingBottom)
            writer.name("paddingLeft")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paddingLeft)
            writer.name("paddingRight")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paddingRight)
            writer.name("paddingTop")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paddingTop)
            writer.name("marginBottom")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginBottom)
            writer.name("marginLeft")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginLeft)
            writer.name("marginRight")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginRight)
            writer.name("marginTop")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginTop)
            writer.name("uiItems")
            // This is the same chain as on the read side. A null list writes JSON null, and each
            // item is written as its own object.
            UiItem.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.uiItems)
        }
    }

    /**
     * A first-level item, with required id and component and an optional props object read by
     * Props.
     */
    object UiItem : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "component", "props")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem {
            var _id: String? = null
            var _component: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
            var _props: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _component = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // props may be JSON null or absent, and either leaves it null. When present,
                    // its object is buffered by obj(true) before Props reads it.
                    2 -> _props = Props.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // component is required here, while props, which carries its own required type, is
            // optional.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem(
                id = _id ?: missingField(reader, "id"),
                component = _component ?: missingField(reader, "component"),
                props = _props
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("component")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.component)
            writer.name("props")
            Props.obj(true).nullable().toJson(writer, customScalarAdapters, value.props)
        }
    }

    object Props : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props> {
        /**
         * Eight names map to indices 0 to 7 below; only id and type among them are required.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "type", "text", "icon", "heading", "divider", "button", "container")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props {
            var _id: String? = null
            var _type: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
            var _text: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text? = null
            var _icon: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon? = null
            var _heading: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Heading? = null
            var _divider: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Divider? = null
            var _button: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Button? = null
            var _container: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Container? = null
            // Only the component fields present in the JSON are set. The reader places no limit on
            // how many of text, icon, heading, divider, button and container are non-null at once.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Each component field is wrapped in obj(true), because its adapter reads the
                    // object twice with a rewind. nullable() lets a JSON null skip that object
                    // entirely.
                    2 -> _text = Text.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _heading = Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _divider = Divider.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _button = Button.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Container's items use UiItem1 and Props1, which have no container field, so
                    // nesting can go only one level deeper than this.
                    7 -> _container = Container.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing id or type throws via missingField; the six component fields stay null
            // when absent.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                text = _text,
                icon = _icon,
                heading = _heading,
                divider = _divider,
                button = _button,
                container = _container
            )
        }

        /**
         * Every key is written in list order, with component fields as JSON null when unset. Each
         * goes through the same buffered wrapper used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("text")
            Text.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("icon")
            Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
            writer.name("heading")
            Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
            writer.name("divider")
            Divider.obj(true).nullable().toJson(writer, customScalarAdapters, value.divider)
            writer.name("button")
            Button.obj(true).nullable().toJson(writer, customScalarAdapters, value.button)
            writer.name("container")
            Container.obj(true).nullable().toJson(writer, customScalarAdapters, value.container)
        }
    }

    /**
     * Holds a text component's __typename together with the text slot-props fragment parsed from
     * the same JSON object.
     */
    object Text : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text {
            var __typename: String? = null
            // In the first pass only __typename is stored; the loop still runs to the end of the
            // object before stopping.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A text object without __typename stops the whole read here, before the fragment
            // adapter runs.
            check(__typename != null) {
                "__typename was not found"
            }

            // rewind goes back to the start of the buffered object made by obj(true) at the Props
            // call site. Without that buffering, the second pass could not see the keys again.
            reader.rewind()
            val _boltronUITextSlotPropsFragment = BoltronUITextSlotPropsFragmentImpl_ResponseAdapter.BoltronUITextSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text(
                __typename = __typename,
                boltronUITextSlotPropsFragment = _boltronUITextSlotPropsFragment
            )
        }

        /**
         * __typename and the fragment's keys land in one object opened by the caller's obj(true)
         * wrapper, which is the shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            BoltronUITextSlotPropsFragmentImpl_ResponseAdapter.BoltronUITextSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUITextSlotPropsFragment)
        }
    }

    /**
     * Holds an icon component's __typename with the icon slot-props fragment, read in the same two
     * passes as Text.
     */
    object Icon : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails here, so no Icon is built without it.
            check(__typename != null) {
                "__typename was not found"
            }

            // The first loop ran through the whole icon object. rewind restarts the buffered copy
            // so the icon fragment adapter can take its keys from it.
            reader.rewind()
            val _boltronUIIconSlotPropsFragment = BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter.BoltronUIIconSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon(
                __typename = __typename,
                boltronUIIconSlotPropsFragment = _boltronUIIconSlotPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The icon fragment's keys follow __typename in the same object.
            BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter.BoltronUIIconSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIIconSlotPropsFragment)
        }
    }

    /**
     * Holds a heading component's __typename with the heading slot-props fragment, parsed from one
     * JSON object in two passes.
     */
    object Heading : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Heading> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Heading {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent __typename throws IllegalStateException here, before the heading fragment
            // is read.
            check(__typename != null) {
                "__typename was not found"
            }

            // This relies on the obj(true) wrapper at the Props call site, which makes the heading
            // object rewindable.
            reader.rewind()
            val _boltronUIHeadingSlotPropsFragment = BoltronUIHeadingSlotPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Heading(
                __typename = __typename,
                boltronUIHeadingSlotPropsFragment = _boltronUIHeadingSlotPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Heading) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The heading fragment's keys are written into the object that already holds
            // __typename.
            BoltronUIHeadingSlotPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIHeadingSlotPropsFragment)
        }
    }

    /**
     * Holds a divider component's __typename with the divider slot-props fragment, read in two
     * passes over one object.
     */
    object Divider : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Divider> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Divider {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent __typename stops the read here, before the divider fragment is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // rewind restarts the buffered divider object so the fragment adapter sees all of its
            // keys again.
            reader.rewind()
            val _boltronUIDividerSlotPropsFragment = BoltronUIDividerSlotPropsFragmentImpl_ResponseAdapter.BoltronUIDividerSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Divider(
                __typename = __typename,
                boltronUIDividerSlotPropsFragment = _boltronUIDividerSlotPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Divider) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The divider fragment's keys go into the same object, after __typename.
            BoltronUIDividerSlotPropsFragmentImpl_ResponseAdapter.BoltronUIDividerSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIDividerSlotPropsFragment)
        }
    }

    /**
     * Holds a button component's __typename with the button slot-props fragment, read in two
     * passes over one object.
     */
    object Button : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Button> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Button {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent __typename fails the read here, before the button fragment is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // rewind depends on the obj(true) wrapper used for button in Props.
            reader.rewind()
            // The button fragment then reads its own behavior object through another buffered
            // two-pass adapter. One button therefore involves a rewind at this level and another
            // inside behavior.
            val _boltronUIButtonSlotPropsFragment = BoltronUIButtonSlotPropsFragmentImpl_ResponseAdapter.BoltronUIButtonSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Button(
                __typename = __typename,
                boltronUIButtonSlotPropsFragment = _boltronUIButtonSlotPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Button) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The button fragment's keys, including its nested behavior object, follow __typename
            // in the same object.
            BoltronUIButtonSlotPropsFragmentImpl_ResponseAdapter.BoltronUIButtonSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIButtonSlotPropsFragment)
        }
    }

    /**
     * A nested container with the same required id and flowDirection as the top level. For spacing
     * it has only padding and marginBottom, and its item list uses UiItem1.
     */
    object Container : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Container> {
        /**
         * Eight names map to indices 0 to 7. This list is shorter than the top level's, so its
         * indices differ; for example, marginBottom is 6 here but 10 there.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "flowDirection", "type", "tone", "backgroundColor", "padding", "marginBottom", "uiItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Container {
            var _id: String? = null
            var _flowDirection: com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection? = null
            var _type: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType? = null
            var _tone: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone? = null
            var _backgroundColor: com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor? = null
            var _padding: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _marginBottom: com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize? = null
            var _uiItems: List<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _flowDirection = com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceFlowDirection_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tone = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _backgroundColor = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _padding = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _marginBottom = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Items at this depth use UiItem1, whose props cannot hold another container,
                    // and this bounds the tree's depth.
                    7 -> _uiItems = UiItem1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and flowDirection throw via missingField when absent; the rest, including
            // uiItems, may be null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Container(
                id = _id ?: missingField(reader, "id"),
                flowDirection = _flowDirection ?: missingField(reader, "flowDirection"),
                type = _type,
                tone = _tone,
                backgroundColor = _backgroundColor,
                padding = _padding,
                marginBottom = _marginBottom,
                uiItems = _uiItems
            )
        }

        /**
         * All eight keys are written in list order into the object opened by the caller, with
         * nulls written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Container) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("flowDirection")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceFlowDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.flowDirection)
            writer.name("type")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("tone")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
            writer.name("backgroundColor")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("padding")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.padding)
            writer.name("marginBottom")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginBottom)
            writer.name("uiItems")
            // Each inner item is written as its own object through UiItem1, and a null list writes
            // JSON null.
            UiItem1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.uiItems)
        }
    }

    /**
     * A second-level item with the same shape as UiItem, except that its props go through Props1,
     * which allows only icon and text.
     */
    object UiItem1 : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem1> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "component", "props")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem1 {
            var _id: String? = null
            var _component: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
            var _props: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _component = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // props may be JSON null or absent; either leaves it null.
                    2 -> _props = Props1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If id or component is absent, missingField throws.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem1(
                id = _id ?: missingField(reader, "id"),
                component = _component ?: missingField(reader, "component"),
                props = _props
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.UiItem1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("component")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.component)
            writer.name("props")
            Props1.obj(true).nullable().toJson(writer, customScalarAdapters, value.props)
        }
    }

    object Props1 : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props1> {
        /**
         * Four names map to indices 0 to 3. icon comes before text here, the reverse of Props'
         * order, so the when branches differ too.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "type", "icon", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props1 {
            var _id: String? = null
            var _type: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
            var _icon: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon1? = null
            var _text: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Icon1 and Text1 are two-pass adapters that rewind, which is why each is
                    // wrapped in obj(true).
                    2 -> _icon = Icon1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _text = Text1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and type are required; icon and text stay null when absent or JSON null.
            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props1(
                id = _id ?: missingField(reader, "id"),
                type = _type ?: missingField(reader, "type"),
                icon = _icon,
                text = _text
            )
        }

        /**
         * icon is written before text, matching RESPONSE_NAMES, and each is JSON null when unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Props1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("icon")
            Icon1.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
            writer.name("text")
            Text1.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Works like Icon, but for icons inside a nested container's items. It yields an Icon1 built
     * from the same icon slot-props fragment.
     */
    object Icon1 : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon1> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails the read here, before the fragment is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // rewind restarts the buffered icon object made by obj(true) in Props1, so the
            // fragment adapter can read the keys the first loop passed.
            reader.rewind()
            val _boltronUIIconSlotPropsFragment = BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter.BoltronUIIconSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon1(
                __typename = __typename,
                boltronUIIconSlotPropsFragment = _boltronUIIconSlotPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Icon1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's keys share the object with __typename.
            BoltronUIIconSlotPropsFragmentImpl_ResponseAdapter.BoltronUIIconSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIIconSlotPropsFragment)
        }
    }

    /**
     * Works like Text, but for text inside a nested container's items. It yields a Text1 built
     * from the same text slot-props fragment.
     */
    object Text1 : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text1> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent __typename stops the read here, before the text fragment runs.
            check(__typename != null) {
                "__typename was not found"
            }

            // rewind depends on the obj(true) wrapper for text in Props1; without it the second
            // pass would find no keys.
            reader.rewind()
            val _boltronUITextSlotPropsFragment = BoltronUITextSlotPropsFragmentImpl_ResponseAdapter.BoltronUITextSlotPropsFragment.fromJson(reader, customScalarAdapters)

            return com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text1(
                __typename = __typename,
                boltronUITextSlotPropsFragment = _boltronUITextSlotPropsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment.Text1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The text fragment's keys are written after __typename in one object, the shape
            // fromJson reads back.
            BoltronUITextSlotPropsFragmentImpl_ResponseAdapter.BoltronUITextSlotPropsFragment.toJson(writer, customScalarAdapters, value.boltronUITextSlotPropsFragment)
        }
    }
}
